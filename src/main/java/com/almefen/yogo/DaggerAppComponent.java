/*
 * Builds and connects the app's object graph for Hilt. A Builder produces one SingletonCImpl,
 * which creates network clients, API services, repositories and managers lazily through one
 * id-switched provider and caches each of them. Retained, activity, fragment, view, view-model and
 * service components are then made on demand from their builders, and each keeps references to its
 * parent components so it can read the shared singleton provider fields. Only a few activities and
 * fragments get members set, always the cached WalletManager or GiftManager. ViewModels are made
 * fresh per request by a second switched provider, looked up by class name. Every builder needs
 * its required argument before build(), and SingletonCImpl.initialize must finish before any
 * provider's get() runs.
 */
package com.almefen.yogo;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment;
import com.tencent.qcloud.yogo.di.IMApi;
import com.tencent.qcloud.yogo.di.IMNetworkModule;
import com.tencent.qcloud.yogo.di.IMNetworkModule_ProvideIMApiServiceFactory;
import com.tencent.qcloud.yogo.di.IMNetworkModule_ProvideIMRepositoryFactory;
import com.tencent.qcloud.yogo.di.IMRepository;
import com.tencent.qcloud.yogo.ui.AtTribeMemberDialog;
import com.tencent.qcloud.yogo.ui.message.MainMessageFriendFragment;
import com.tencent.qcloud.yogo.ui.red.ChatSendRedVM;
import com.tencent.qcloud.yogo.ui.red.ChatSendRedVM_HiltModules;
import com.tencent.qcloud.yogo.ui.red.ChatSendRedVM_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tencent.qcloud.yogo.ui.red.ChatSendRedVM_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tencent.qcloud.yogo.ui.red.OpenChatRedDialogFragment;
import com.tencent.qcloud.yogo.ui.red.SendRedDialogFragment;
import com.tencent.qcloud.yogo.ui.red.TribeRedConfigDialog;
import com.tencent.qcloud.yogo.ui.red.TribeRedPackOpenRoomDialog;
import com.tencent.qcloud.yogo.ui.tribe.TribeGroupInfoActivity;
import com.tencent.qcloud.yogo.ui.tribe.TribeGroupMemberActivity;
import com.tencent.qcloud.yogo.viewmodel.ChatVM;
import com.tencent.qcloud.yogo.viewmodel.ChatVM_HiltModules;
import com.tencent.qcloud.yogo.viewmodel.ChatVM_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tencent.qcloud.yogo.viewmodel.ChatVM_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tencent.qcloud.yogo.viewmodel.FriendVM;
import com.tencent.qcloud.yogo.viewmodel.FriendVM_HiltModules;
import com.tencent.qcloud.yogo.viewmodel.FriendVM_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tencent.qcloud.yogo.viewmodel.FriendVM_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tencent.qcloud.yogo.viewmodel.TribeRedVM;
import com.tencent.qcloud.yogo.viewmodel.TribeRedVM_HiltModules;
import com.tencent.qcloud.yogo.viewmodel.TribeRedVM_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tencent.qcloud.yogo.viewmodel.TribeRedVM_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tencent.qcloud.yogo.viewmodel.TribeVM;
import com.tencent.qcloud.yogo.viewmodel.TribeVM_HiltModules;
import com.tencent.qcloud.yogo.viewmodel.TribeVM_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tencent.qcloud.yogo.viewmodel.TribeVM_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nordalia.capsule.cro.CrossPKDetailDialog;
import com.nordalia.capsule.crosspk.CrossPKInviteDialog;
import com.nordalia.capsule.crosspk.CrossPKRecordDialog;
import com.nordalia.capsule.crosspk.CrossPKRecordVM;
import com.nordalia.capsule.crosspk.CrossPKSelectDialog;
import com.nordalia.capsule.crosspk.CrossPKSelectVM;
import com.nordalia.capsule.crosspk.CrossPKSupportDialog;
import com.nordalia.capsule.crosspk.CrossPKSupportVM;
import com.nordalia.capsule.crosspk.CrossReceiveInvitePKVM;
import com.nordalia.capsule.dialog.FriendDialogFragment;
import com.nordalia.capsule.dialog.TreasureChestDialog;
import com.nordalia.capsule.dialog.VoiceUserVM;
import com.nordalia.capsule.edit.CapsuleEditActivity;
import com.nordalia.capsule.edit.CapsuleEditVM;
import com.nordalia.capsule.eidtDesc.EditDescActivity;
import com.nordalia.capsule.eidtDesc.EditDescVm;
import com.nordalia.capsule.emoji.EmojiGridPageFragment;
import com.nordalia.capsule.emoji.EmojiVm;
import com.nordalia.capsule.game.GameListDialog;
import com.nordalia.capsule.game.GameVm;
import com.nordalia.capsule.game.GameWebDialog;
import com.nordalia.capsule.gift.GiftManager;
import com.nordalia.capsule.gift.GiftPanelDialog;
import com.nordalia.capsule.more.theme.MicThemeDialogFragment;
import com.nordalia.capsule.more.theme.MicThemeVM;
import com.nordalia.capsule.music.AddHotMusicActivity;
import com.nordalia.capsule.music.AddHotMusicVM;
import com.nordalia.capsule.music.AddLocalMusicActivity;
import com.nordalia.capsule.music.PlayMusicActivity;
import com.nordalia.capsule.profile.CapsuleMemberFragment;
import com.nordalia.capsule.profile.CapsuleProfileFragment;
import com.nordalia.capsule.profile.CapsuleProfileInfoVM;
import com.nordalia.capsule.profile.CapsuleProfileMemberVM;
import com.nordalia.capsule.rank.CapsuleRankVM;
import com.nordalia.capsule.rank.CapsuleSubTabListFragment;
import com.nordalia.capsule.redpack.RedHistoryActivity;
import com.nordalia.capsule.redpack.RedHistoryFragment;
import com.nordalia.capsule.redpack.RedPackOpenRoomDialog;
import com.nordalia.capsule.redpack.RedVM;
import com.nordalia.capsule.report.ReportActivity;
import com.nordalia.capsule.report.ReportVM;
import com.nordalia.capsule.room.CapsuleActivity;
import com.nordalia.capsule.room.CapsuleVM;
import com.nordalia.capsule.setting.CapsuleBlackActivity;
import com.nordalia.capsule.setting.CapsuleManagerActivity;
import com.nordalia.capsule.setting.CapsuleSettingActivity;
import com.nordalia.capsule.setting.CapsuleSettingVM;
import com.nordalia.capsule.setting.CapsuleSwitchActivity;
import com.nordalia.capsule.setting.background.CapsuleBackgroundActivity;
import com.nordalia.capsule.setting.background.CapsuleBgOnlineFragment;
import com.nordalia.capsule.setting.background.CapsuleBgVM;
import com.nordalia.capsule.setting.background.CapsuleCustomBgFragment;
import com.nordalia.capsule.setting.vm.BlackManagerVM;
import com.nordalia.capsule.setting.vm.CapsuleSwitchVM;
import com.nordalia.capsule.userDialog.UserInfoDialog;
import com.nordalia.capsule.userDialog.UserInfoDialogVM;
import com.nordalia.capsule.ytbvideo.CapsuleYtbVideoUnlockDialog;
import com.nordalia.capsule.ytbvideo.YoutubeOperateDialog;
import com.nordalia.capsule.ytbvideo.YoutubeVideoListFragment;
import com.nordalia.capsule.ytbvideo.YtbRequestApiData;
import com.nordalia.capsule.ytbvideo.YtbUnlockVM;
import com.nordalia.capsule.ytbvideo.YtbVideoVM;
import com.nordalia.common.di.CommomApi;
import com.nordalia.common.di.CommonRepository;
import com.nordalia.common.manager.WalletManager;
import com.nordalia.common.ui.home.fragment.MainHomeMineFragment;
import com.nordalia.common.ui.login.viewmodel.ImproveInfoVM;
import com.nordalia.common.ui.login.viewmodel.LoginVM;
import com.nordalia.dailytasks.DailyTasksActivity;
import com.nordalia.di.HomeNetworkModule;
import com.nordalia.home.UserInfoDetailActivity;
import com.nordalia.home.countryRoom.CountryRoomActivity;
import com.nordalia.home.countryRoom.CountryRoomVm;
import com.nordalia.home.dialog.SignInResultDialog;
import com.nordalia.home.dialog.SignInTasksInDialog;
import com.nordalia.home.fragment.MainHomeDiscoverFragment;
import com.nordalia.home.fragment.MainHomeFragment;
import com.nordalia.home.fragment.MainHomeHotFragment;
import com.nordalia.home.fragment.MainHomeMineItemFragment;
import com.nordalia.home.vm.MainDiscoverVM;
import com.nordalia.home.vm.MainHomeVM;
import com.nordalia.home.vm.MineColFoVM;
import com.nordalia.home.vm.SignInVM;
import com.nordalia.language.LanguageActivity;
import com.nordalia.login.CountriesActivity;
import com.nordalia.login.ImproveInfoActivity;
import com.nordalia.login.LoginActivity;
import com.nordalia.login.LoginEmailActivity;
import com.nordalia.login.LoginFeedBackActivity;
import com.nordalia.login.LoginIDActivity;
import com.nordalia.login.SplashActivity;
import com.nordalia.login.viewmodel.FeedBackV2VM;
import com.nordalia.main.MainActivity;
import com.nordalia.me.bill.BillActivity;
import com.nordalia.me.bill.BillFragment;
import com.nordalia.me.bill.BillVM;
import com.nordalia.me.birthday.BirthdayActivity;
import com.nordalia.me.birthday.BirthdayRewardVM;
import com.nordalia.me.black.ChatBlackListActivity;
import com.nordalia.me.black.ChatBlackListVM;
import com.nordalia.me.di.MeApi;
import com.nordalia.me.di.MeNetworkModule;
import com.nordalia.me.di.MeRepository;
import com.nordalia.me.edit.EditUserInfoActivity;
import com.nordalia.me.edit.UserInfoEditVM;
import com.nordalia.me.fans.FansActivity;
import com.nordalia.me.fans.FansFragment;
import com.nordalia.me.follow.FFVViewModel;
import com.nordalia.me.follow.FollowActivity;
import com.nordalia.me.follow.FollowFragment;
import com.nordalia.me.fragment.MainMeFragment;
import com.nordalia.me.level.LevelActivity;
import com.nordalia.me.level.LevelInfoVm;
import com.nordalia.me.level.LevelItemFragment;
import com.nordalia.me.medal.MedalActivity;
import com.nordalia.me.medal.MedalVM;
import com.nordalia.me.medal.mine.MedalMineActivity;
import com.nordalia.me.medal.mine.MedalMineItemFragment;
import com.nordalia.me.password.SetPwdActivity;
import com.nordalia.me.password.SetPwdVM;
import com.nordalia.me.setting.SwitchEffectActivity;
import com.nordalia.me.setting.SwitchEffectVM;
import com.nordalia.me.shop.MineShopActivity;
import com.nordalia.me.shop.ShopFragment;
import com.nordalia.me.shop.ShopFriendVM;
import com.nordalia.me.shop.ShopUserRelationshipCardDialog;
import com.nordalia.me.shop.ShopVM;
import com.nordalia.me.svip.SVIPActivity;
import com.nordalia.me.svip.SVIPFragment;
import com.nordalia.me.svip.SvipVM;
import com.nordalia.me.user.UserInfoActivity;
import com.nordalia.me.user.UserInfoEffectPreviewDialog;
import com.nordalia.me.user.UserInfoFragment;
import com.nordalia.me.user.UserInfoVM;
import com.nordalia.me.viewmodel.MainMeVM;
import com.nordalia.me.vip.VipActivity;
import com.nordalia.me.vip.VipDetailActivity;
import com.nordalia.me.vip.VipDetailFragment;
import com.nordalia.me.vip.VipInfoFragment;
import com.nordalia.me.vip.VipVM;
import com.nordalia.me.visitor.VisitorActivity;
import com.nordalia.me.visitor.VisitorFragment;
import com.nordalia.moment.MainMomentFragment;
import com.nordalia.moment.MomentDetailsActivity;
import com.nordalia.moment.MomentFragment;
import com.nordalia.moment.PublishMomentActivity;
import com.nordalia.moment.di.MomentApi;
import com.nordalia.moment.di.MomentNetworkModule;
import com.nordalia.moment.di.MomentRepository;
import com.nordalia.moment.viewmodel.MomentItemVM;
import com.nordalia.moment.viewmodel.MomentVM;
import com.nordalia.rank.MainRankActivity;
import com.nordalia.rank.MainRankVM;
import com.nordalia.rank.RankSubTabListFragment;
import com.nordalia.reposity.CapsuleApi;
import com.nordalia.reposity.CapsuleRepository;
import com.nordalia.reposity.HomeApi;
import com.nordalia.reposity.HomeRepository;
import com.nordalia.search.SearchActivity;
import com.nordalia.search.SearchFragment;
import com.nordalia.search.SearchVM;
import com.nordalia.userevent.MainUserEventFragment;
import com.nordalia.userevent.UserEventDetailActivity;
import com.nordalia.userevent.UserEventDetailVM;
import com.nordalia.userevent.UserEventRecordActivity;
import com.nordalia.userevent.UserEventRecordVM;
import com.nordalia.userevent.UserEventUploadActivity;
import com.nordalia.userevent.UserEventUploadFragment;
import com.nordalia.userevent.UserEventUploadVM;
import com.nordalia.userevent.UserEventVM;
import com.nordalia.wallet.ChargeActivity;
import com.nordalia.wallet.ChargeVM;
import com.nordalia.wallet.GooglePayService;
import com.nordalia.webview.WebDialog;
import com.nordalia.webview.WebViewActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Acts as a namespace. Outside its nested types its only member is builder(), and all state lives
 * in the nested component instances that builder() leads to.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
    // Returns a new Builder on every call. Builders share nothing, so two separate builds give two
    // independent singleton graphs, each with its own DoubleCheck caches and so its own Retrofit,
    // repositories and managers.
    public static Builder builder() {
        return new Builder();
    }

    // Collects the module instances the singleton component passes to its factory methods. Only
    // applicationContextModule is required; build() replaces each network module left null with a
    // default-constructed one.
    public static final class Builder {
        /**
         * Public and null until a setter or a direct assignment fills it. If it is still null when
         * build() runs, a new IMNetworkModule is created and stored here.
         */
        public IMNetworkModule iMNetworkModule;

        public ApplicationContextModule applicationContextModule;

        public MeNetworkModule meNetworkModule;

        public MomentNetworkModule momentNetworkModule;

        public HomeNetworkModule homeNetworkModule;

        public Builder() {
        }

        /**
         * Required input. Passing null throws NullPointerException from checkNotNull right away,
         * and never calling this makes build() fail in checkBuilderRequirement before any other
         * work is done.
         */
        public Builder setApplicationContextModule(ApplicationContextModule applicationContextModule
                ) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Optional override of the default IM module. A null argument throws, so the only way to
         * keep the default is to not call this setter.
         */
        public Builder setIMNetworkModule(IMNetworkModule iMNetworkModule) {
            this.iMNetworkModule = Preconditions.checkNotNull(iMNetworkModule);
            return this;
        }

        /**
         * Same contract as the other optional setters: a non-null value replaces the default
         * MeNetworkModule, and null is rejected at once.
         */
        public Builder setMeNetworkModule(MeNetworkModule meNetworkModule) {
            this.meNetworkModule = Preconditions.checkNotNull(meNetworkModule);
            return this;
        }

        /**
         * Optional: a Moment module set here is the receiver for both Moment factory calls (ids 15
         * and 16) in the singleton switch.
         */
        public Builder setMomentNetworkModule(MomentNetworkModule momentNetworkModule) {
            this.momentNetworkModule = Preconditions.checkNotNull(momentNetworkModule);
            return this;
        }

        /**
         * Optional: the Home module set here is passed as the receiver to the capsule and home
         * factory methods (ids 4, 5, 10 and 11).
         */
        public Builder setHomeNetworkModule(HomeNetworkModule homeNetworkModule) {
            this.homeNetworkModule = Preconditions.checkNotNull(homeNetworkModule);
            return this;
        }

        /**
         * Checks for the required context module, fills in defaults, then constructs
         * SingletonCImpl. Constructing it only wraps providers and does not create any client,
         * Retrofit or repository; those come into being on the first get() of each provider.
         */
        public YogoApplication_HiltComponents.SingletonC build() {
            // Runs first, so a missing context module stops the build before any default module is
            // allocated.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // Defaults are written back into the builder fields. A second build() on the same
            // builder therefore reuses these module instances but still creates a new
            // SingletonCImpl with separate caches.
            if(homeNetworkModule == null) {
                this.homeNetworkModule = new HomeNetworkModule();
            }
            if(iMNetworkModule == null) {
                this.iMNetworkModule = new IMNetworkModule();
            }
            if(meNetworkModule == null) {
                this.meNetworkModule = new MeNetworkModule();
            }
            if(momentNetworkModule == null) {
                this.momentNetworkModule = new MomentNetworkModule();
            }
            // The argument order follows the SingletonCImpl constructor (context, home, IM, Me,
            // Moment), which differs from the order the builder fields are declared in.
            return new SingletonCImpl(applicationContextModule, homeNetworkModule, iMNetworkModule, meNetworkModule, momentNetworkModule);
        }
    }

    // Application-wide component. It owns the module instances and one cached provider per shared
    // dependency, and every child component keeps a reference to it so it can read these provider
    // fields directly.
    public static final class SingletonCImpl extends YogoApplication_HiltComponents.SingletonC {
        /**
         * Modules are stored as fields because the switch cases read them at get() time and pass
         * them as the receiver of each module factory method.
         */
        public final HomeNetworkModule homeNetworkModule;

        public final MeNetworkModule meNetworkModule;

        public final IMNetworkModule iMNetworkModule;

        public final MomentNetworkModule momentNetworkModule;

        /**
         * Read only by the YtbRequestApiData case, which gets the application Context from this
         * module each time that case runs.
         */
        public final ApplicationContextModule applicationContextModule;

        /**
         * Self-reference set by a field initializer. Java runs it before the constructor body, so
         * initialize can already pass it to each SwitchingProvider.
         */
        public final SingletonCImpl singletonCImpl = this;

        /**
         * OkHttpClient for Retrofit (switch id 3). It is a separate object from
         * okHttpClientProvider1, and the two come from different factory methods.
         */
        public Provider<OkHttpClient> okHttpClientProvider;

        /**
         * The single Retrofit behind every API service here (ids 1, 5, 9, 11, 14 and 16), so all
         * of those services share the client from id 3.
         */
        public Provider<Retrofit> retrofitProvider;

        /**
         * For each feature pair here, the repository's switch id is always one less than its API's
         * id, for example CommonRepository 0 / CommomApi 1 and MeRepository 8 / MeApi 9.
         */
        public Provider<CommomApi> commomApiProvider;

        public Provider<CommonRepository> commonRepositoryProvider;

        public Provider<CapsuleApi> capsuleApiProvider;

        public Provider<CapsuleRepository> capsuleRepositoryProvider;

        /**
         * One WalletManager per singleton component. GiftManager, MainHomeVM and the
         * member-injected ChargeActivity, GameWebDialog, GiftPanelDialog and MainMeFragment all
         * receive this same object.
         */
        public Provider<WalletManager> walletManagerProvider;

        /**
         * Built from the cached CapsuleRepository and WalletManager, so its first get() may also
         * create the whole capsule chain and the common chain.
         */
        public Provider<GiftManager> giftManagerProvider;

        public Provider<MeApi> meApiProvider;

        public Provider<MeRepository> meRepositoryProvider;

        public Provider<HomeApi> homeApiProvider;

        public Provider<HomeRepository> homeRepositoryProvider;

        /**
         * Its case (id 12) needs HomeRepository, so the first use builds the home chain if nothing
         * else has yet.
         */
        public Provider<GooglePayService> googlePayServiceProvider;

        public Provider<IMApi> iMApiProvider;

        public Provider<IMRepository> iMRepositoryProvider;

        public Provider<MomentApi> momentApiProvider;

        public Provider<MomentRepository> momentRepositoryProvider;

        /**
         * Second OkHttpClient (id 18). Only the YtbRequestApiData case reads it, and it never
         * reaches Retrofit.
         */
        public Provider<OkHttpClient> okHttpClientProvider1;

        /**
         * Needs both the id 18 client and the application Context. The only ViewModel that pulls
         * it is YtbVideoVM.
         */
        public Provider<YtbRequestApiData> ytbRequestApiDataProvider;

        /**
         * Stores the modules that the switch cases will read later. initialize gets the same
         * values as parameters but only creates provider wrappers and runs no factory method.
         */
        public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
            HomeNetworkModule homeNetworkModuleParam, IMNetworkModule iMNetworkModuleParam,
            MeNetworkModule meNetworkModuleParam, MomentNetworkModule momentNetworkModuleParam) {
            this.homeNetworkModule = homeNetworkModuleParam;
            this.meNetworkModule = meNetworkModuleParam;
            this.iMNetworkModule = iMNetworkModuleParam;
            this.momentNetworkModule = momentNetworkModuleParam;
            this.applicationContextModule = applicationContextModuleParam;
            initialize(applicationContextModuleParam, homeNetworkModuleParam, iMNetworkModuleParam, meNetworkModuleParam, momentNetworkModuleParam);

        }

        /**
         * Wraps each SwitchingProvider in DoubleCheck, so the first get() runs the switch case and
         * every later get() returns the cached object. No get() happens here, so the order of
         * assignment only has to be complete before first use. The ids are the switch case
         * numbers: retrofitProvider uses id 2, whose case calls okHttpClientProvider.get() (id 3)
         * and then provideRetrofit.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final ApplicationContextModule applicationContextModuleParam,
            final HomeNetworkModule homeNetworkModuleParam, final IMNetworkModule iMNetworkModuleParam,
            final MeNetworkModule meNetworkModuleParam, final MomentNetworkModule momentNetworkModuleParam) {
            // Leaf of the common chain. The first commonRepositoryProvider.get() resolves ids 0,
            // 1, 2 and 3, builds the client, then Retrofit, then CommomApi, then CommonRepository,
            // and caches each at its own level.
            this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
            this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
            this.commomApiProvider = DoubleCheck.provider(new SwitchingProvider<CommomApi>(singletonCImpl, 1));
            this.commonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CommonRepository>(singletonCImpl, 0));
            // Capsule chain. Id 4 needs the API from id 5, which reuses the Retrofit cached under
            // id 2 if another chain has already created it.
            this.capsuleApiProvider = DoubleCheck.provider(new SwitchingProvider<CapsuleApi>(singletonCImpl, 5));
            this.capsuleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CapsuleRepository>(singletonCImpl, 4));
            // WalletManager (id 6) is placed before GiftManager (id 7), which needs it, although
            // at run time only the cached lookup matters.
            this.walletManagerProvider = DoubleCheck.provider(new SwitchingProvider<WalletManager>(singletonCImpl, 6));
            this.giftManagerProvider = DoubleCheck.provider(new SwitchingProvider<GiftManager>(singletonCImpl, 7));
            // The Me, Home, IM and Moment pairs below follow one pattern: an API from the shared
            // Retrofit, then a repository wrapping that API, each cached once.
            this.meApiProvider = DoubleCheck.provider(new SwitchingProvider<MeApi>(singletonCImpl, 9));
            this.meRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MeRepository>(singletonCImpl, 8));
            this.homeApiProvider = DoubleCheck.provider(new SwitchingProvider<HomeApi>(singletonCImpl, 11));
            this.homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 10));
            // Id 12 depends on id 10. Asking for it first triggers HomeRepository, then HomeApi,
            // then Retrofit and its client if they do not exist yet.
            this.googlePayServiceProvider = DoubleCheck.provider(new SwitchingProvider<GooglePayService>(singletonCImpl, 12));
            this.iMApiProvider = DoubleCheck.provider(new SwitchingProvider<IMApi>(singletonCImpl, 14));
            this.iMRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IMRepository>(singletonCImpl, 13));
            this.momentApiProvider = DoubleCheck.provider(new SwitchingProvider<MomentApi>(singletonCImpl, 16));
            this.momentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MomentRepository>(singletonCImpl, 15));
            // Cached apart from okHttpClientProvider, so the two clients are never the same object
            // even though they share the OkHttpClient type.
            this.okHttpClientProvider1 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 18));
            this.ytbRequestApiDataProvider = DoubleCheck.provider(new SwitchingProvider<YtbRequestApiData>(singletonCImpl, 17));
        }

        /**
         * Contributes no elements, so the returned set is empty for whatever Hilt code reads it.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Empty: the application receives no injected members from this component.
         */
        @Override
        public void injectYogoApplication(YogoApplication arg0) {
        }

        /**
         * These accessors read the same DoubleCheck providers the ViewModels use, so code outside
         * the graph gets the identical cached instance.
         */
        @Override
        public CapsuleRepository getCapsuleRepository() {
            return capsuleRepositoryProvider.get();
        }

        @Override
        public CommonRepository getCommonRepository() {
            return commonRepositoryProvider.get();
        }

        /**
         * The first call may create WalletManager, which also builds CommonRepository (ids 6, 0,
         * 1, 2 and 3) if they are not cached yet.
         */
        @Override
        public WalletManager getWalletManager() {
            return walletManagerProvider.get();
        }

        /**
         * Each call returns a new builder bound to this singleton. The caller must give it a
         * non-null Service before build().
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * A new ActivityRetainedCImpl comes from each build, so retained-scope objects are cached
         * per retained component, not across the whole app.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * One class serves every singleton binding, and id picks which object get() builds. It
         * does no caching itself; caching comes only from the DoubleCheck wrapper in initialize,
         * so a bare SwitchingProvider would rebuild the object on every call.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;

            public final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each case gets its dependencies through the singleton's provider fields instead
                // of constructing them, so shared objects such as Retrofit are reused. An id with
                // no case, such as 19, falls to default and throws AssertionError(19).
                switch (id) {
                    case 0: // com.nordalia.common.di.CommonRepository 
                    // Pulls the cached CommomApi. On a cold start this goes down through ids 1, 2
                    // and 3 to create Retrofit and its client first.
                    return (T) com.nordalia.common.di.ProvideCommonRepositoryFactory.provideCommonRepository(singletonCImpl.commomApiProvider.get());

                    case 1: // com.nordalia.common.di.CommomApi 
                    return (T) com.nordalia.common.di.ProvideCommonApiFactory.provideCommonApi(singletonCImpl.retrofitProvider.get());

                    case 2: // retrofit2.Retrofit 
                    // Retrofit is built on the id 3 client, never the id 18 one.
                    return (T) com.nordalia.common.di.ProvideRetrofitFactory.provideRetrofit(singletonCImpl.okHttpClientProvider.get());

                    case 3: // okhttp3.OkHttpClient 
                    // Takes no arguments: the client's whole setup lives inside the factory
                    // method.
                    return (T) com.nordalia.common.di.ProvideOkHttpClientFactory.provideOkHttpClient();

                    case 4: // com.nordalia.reposity.CapsuleRepository 
                    // The Home module instance is the first argument because these factory methods
                    // take the module as their receiver. With builder defaults it is the instance
                    // created in build().
                    return (T) com.nordalia.di.HomeNetworkModule_ProvideCapsuleRepositoryFactory.provideCapsuleRepository(singletonCImpl.homeNetworkModule, singletonCImpl.capsuleApiProvider.get());

                    case 5: // com.nordalia.reposity.CapsuleApi 
                    return (T) com.nordalia.di.HomeNetworkModule_ProvideCapsuleApiFactory.provideCapsuleApi(singletonCImpl.homeNetworkModule, singletonCImpl.retrofitProvider.get());

                    case 6: // com.nordalia.common.manager.WalletManager 
                    // Constructed directly rather than through a module method, and given the
                    // cached CommonRepository.
                    return (T) new WalletManager(singletonCImpl.commonRepositoryProvider.get());

                    case 7: // com.nordalia.capsule.gift.GiftManager 
                    // Resolving GiftManager first resolves CapsuleRepository (ids 4, 5, 2 and 3 as
                    // needed), then WalletManager (ids 6, 0 and 1, with Retrofit cached by then).
                    return (T) new GiftManager(singletonCImpl.capsuleRepositoryProvider.get(), singletonCImpl.walletManagerProvider.get());

                    case 8: // com.nordalia.me.di.MeRepository 
                    // Same repository-over-API pattern, using the Me module as receiver and the
                    // MeApi cached under id 9.
                    return (T) com.nordalia.me.di.MeNetworkModule_ProvideMeRepositoryFactory.provideMeRepository(singletonCImpl.meNetworkModule, singletonCImpl.meApiProvider.get());

                    case 9: // com.nordalia.me.di.MeApi 
                    // Shares Retrofit with every other API service, so a change to the id 2 or id
                    // 3 setup affects MeApi as well.
                    return (T) com.nordalia.me.di.MeNetworkModule_ProvideMeApiServiceFactory.provideMeApiService(singletonCImpl.meNetworkModule, singletonCImpl.retrofitProvider.get());

                    case 10: // com.nordalia.reposity.HomeRepository 
                    // HomeRepository is one of the most widely shared objects; the pay service,
                    // several home ViewModels and ChargeVM all receive this one instance.
                    return (T) com.nordalia.di.HomeNetworkModule_ProvideHomeRepositoryFactory.provideHomeRepository(singletonCImpl.homeNetworkModule, singletonCImpl.homeApiProvider.get());

                    case 11: // com.nordalia.reposity.HomeApi 
                    return (T) com.nordalia.di.HomeNetworkModule_ProvideHomeApiFactory.provideHomeApi(singletonCImpl.homeNetworkModule, singletonCImpl.retrofitProvider.get());

                    case 12: // com.nordalia.wallet.GooglePayService 
                    // Constructed directly around the cached HomeRepository. Because it is cached,
                    // ChargeVM and MainHomeVM hold the same service object.
                    return (T) new GooglePayService(singletonCImpl.homeRepositoryProvider.get());

                    case 13: // com.tencent.qcloud.yogo.di.IMRepository 
                    // The IM bindings follow the same API-then-repository pattern as the Home, Me
                    // and Moment cases, using the IM module instance and the shared Retrofit.
                    return (T) IMNetworkModule_ProvideIMRepositoryFactory.provideIMRepository(singletonCImpl.iMNetworkModule, singletonCImpl.iMApiProvider.get());

                    case 14: // com.tencent.qcloud.yogo.di.IMApi 
                    // Provides IMApi for id 13, which in turn serves ChatVM, ChatSendRedVM,
                    // FriendVM, TribeVM and TribeRedVM.
                    return (T) IMNetworkModule_ProvideIMApiServiceFactory.provideIMApiService(singletonCImpl.iMNetworkModule, singletonCImpl.retrofitProvider.get());

                    case 15: // com.nordalia.moment.di.MomentRepository 
                    // Moment repository over MomentApi (id 16). Only MomentVM and MomentItemVM
                    // request it.
                    return (T) com.nordalia.moment.di.MomentNetworkModule_ProvideMomentRepositoryFactory.provideMomentRepository(singletonCImpl.momentNetworkModule, singletonCImpl.momentApiProvider.get());

                    case 16: // com.nordalia.moment.di.MomentApi 
                    return (T) com.nordalia.moment.di.MomentNetworkModule_ProvideMomentApiServiceFactory.provideMomentApiService(singletonCImpl.momentNetworkModule, singletonCImpl.retrofitProvider.get());

                    case 17: // com.nordalia.capsule.ytbvideo.YtbRequestApiData 
                    // Combines the second client (id 18) with the application Context from the
                    // context module. This case runs under DoubleCheck, so it executes once per
                    // singleton component.
                    return (T) new YtbRequestApiData(singletonCImpl.okHttpClientProvider1.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 18: // okhttp3.OkHttpClient 
                    // A different factory from case 3, so this client is not the one Retrofit
                    // uses, and its settings are independent.
                    return (T) com.nordalia.common.di.ProvideYtbOkHttpClientFactory.provideYtbOkHttpClient();

                    // Ids given in initialize are 0 to 18; anything else means a provider was
                    // built with an id that has no case.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    // Makes a view component under an activity. The view must be set before build(), or
    // checkBuilderRequirement throws.
    public static final class ViewCBuilder implements YogoApplication_HiltComponents.ViewC.Builder {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public View view;

        public ViewCBuilder(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View viewParam) {
            // Rejects null right away; a builder whose view was never set fails later, in build().
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
        }

        @Override
        public YogoApplication_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    // Like ViewCBuilder, but it also carries the fragment component, so the result can reach its
    // fragment, activity, retained and singleton parents.
    public static final class ViewWithFragmentCBuilder implements YogoApplication_HiltComponents.ViewWithFragmentC.Builder {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public final FragmentCImpl fragmentCImpl;

        public View view;

        public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View viewParam) {
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
        }

        @Override
        public YogoApplication_HiltComponents.ViewWithFragmentC build() {
            // Only the view is checked here. The four parent references were fixed by the
            // constructor, which FragmentCImpl.viewWithFragmentComponentBuilder calls.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    // Obtained from ActivityRetainedCImpl.activityComponentBuilder. Each build gives a new
    // ActivityCImpl that shares the retained component it was built from.
    public static final class ActivityCBuilder implements YogoApplication_HiltComponents.ActivityC.Builder {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public Activity activity;

        public ActivityCBuilder(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activityParam) {
            this.activity = Preconditions.checkNotNull(activityParam);
            return this;
        }

        @Override
        public YogoApplication_HiltComponents.ActivityC build() {
            // An activity must have been supplied. The Activity itself is passed to
            // ActivityCImpl's constructor, which keeps only the parent links.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    // Obtained from ActivityCImpl.fragmentComponentBuilder. Each build gives a new FragmentCImpl
    // whose ViewModel factory comes from that same activity component.
    public static final class FragmentCBuilder implements YogoApplication_HiltComponents.FragmentC.Builder {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public Fragment fragment;

        public FragmentCBuilder(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
            this.fragment = Preconditions.checkNotNull(fragmentParam);
            return this;
        }

        @Override
        public YogoApplication_HiltComponents.FragmentC build() {
            // Fails with the Fragment class named in the message if fragment() was never called on
            // this builder.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    // Makes one ViewModelCImpl per build. The same builder object can be reused: each call to
    // savedStateHandle or viewModelLifecycle overwrites the stored value, and build() uses
    // whatever was set last.
    public static final class ViewModelCBuilder implements YogoApplication_HiltComponents.ViewModelC.Builder {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public SavedStateHandle savedStateHandle;

        public ViewModelLifecycle viewModelLifecycle;

        public ViewModelCBuilder(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @SuppressWarnings("deprecation")
        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycleParam) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycleParam);
            return this;
        }

        @Override
        public YogoApplication_HiltComponents.ViewModelC build() {
            // The handle is checked before the lifecycle, so if both are missing the failure names
            // SavedStateHandle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    // Service component builder handed out by SingletonCImpl.serviceComponentBuilder. It needs a
    // non-null Service before build().
    public static final class ServiceCBuilder implements YogoApplication_HiltComponents.ServiceC.Builder {
        public final SingletonCImpl singletonCImpl;

        public Service service;

        public ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service serviceParam) {
            this.service = Preconditions.checkNotNull(serviceParam);
            return this;
        }

        @Override
        public YogoApplication_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    // Leaf component that holds only parent links. It overrides no injection methods, so views get
    // nothing beyond what their parents expose.
    public static final class ViewCImpl extends YogoApplication_HiltComponents.ViewC {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public final ViewCImpl viewCImpl = this;

        public ViewCImpl(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }
    }

    // Leaf component for views inside fragments. It keeps the fragment component in addition to
    // the chain that ViewCImpl holds.
    public static final class ViewWithFragmentCImpl extends YogoApplication_HiltComponents.ViewWithFragmentC {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public final FragmentCImpl fragmentCImpl;

        public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


        }
    }

    // Per-activity component. All its inject methods are empty except injectChargeActivity. It
    // also supplies the ViewModel factory pieces and the builders for fragment and view
    // components.
    public static final class ActivityCImpl extends YogoApplication_HiltComponents.ActivityC {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl = this;

        public ActivityCImpl(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }

        /**
         * Empty: this activity gets no injected members. Its ViewModels still come through
         * getHiltInternalFactoryFactory below.
         */
        @Override
        public void injectRedHistoryActivity(RedHistoryActivity redHistoryActivity) {
        }

        @Override
        public void injectSearchActivity(SearchActivity searchActivity) {
        }

        @Override
        public void injectCapsuleSettingActivity(CapsuleSettingActivity capsuleSettingActivity) {
        }

        @Override
        public void injectFollowActivity(FollowActivity followActivity) {
        }

        @Override
        public void injectLevelActivity(LevelActivity levelActivity) {
        }

        @Override
        public void injectCapsuleActivity(CapsuleActivity capsuleActivity) {
        }

        @Override
        public void injectCountryRoomActivity(CountryRoomActivity countryRoomActivity) {
        }

        @Override
        public void injectLoginActivity(LoginActivity loginActivity) {
        }

        @Override
        public void injectWebViewActivity(WebViewActivity webViewActivity) {
        }

        @Override
        public void injectBirthdayActivity(BirthdayActivity birthdayActivity) {
        }

        @Override
        public void injectLoginFeedBackActivity(LoginFeedBackActivity loginFeedBackActivity) {
        }

        @Override
        public void injectUserEventUploadActivity(UserEventUploadActivity userEventUploadActivity) {
        }

        @Override
        public void injectPlayMusicActivity(PlayMusicActivity playMusicActivity) {
        }

        /**
         * Empty as well: MainActivity has no members set by this component.
         */
        @Override
        public void injectMainActivity(MainActivity mainActivity) {
        }

        @Override
        public void injectBillActivity(BillActivity billActivity) {
        }

        @Override
        public void injectCapsuleSwitchActivity(CapsuleSwitchActivity capsuleSwitchActivity) {
        }

        /**
         * Delegates to the instance helper, which sets the singleton WalletManager through the
         * members injector.
         */
        @Override
        public void injectChargeActivity(ChargeActivity chargeActivity) {
            injectChargeActivityInstance(chargeActivity);
        }

        /**
         * Returns the same instance it was given, so the result may be ignored or chained. The
         * WalletManager it sets is the cached singleton, the same object GiftManager and
         * MainHomeVM hold.
         */
        @CanIgnoreReturnValue
        public final ChargeActivity injectChargeActivityInstance(ChargeActivity instance) {
            // Getting the manager here can create WalletManager and the common chain, if nothing
            // has asked for them before this activity.
            com.nordalia.wallet.ChargeActivityMembersInjector.injectWalletManager(instance, singletonCImpl.walletManagerProvider.get());
            return instance;
        }

        @Override
        public void injectCapsuleBackgroundActivity(
            CapsuleBackgroundActivity capsuleBackgroundActivity) {
        }

        @Override
        public void injectReportActivity(ReportActivity reportActivity) {
        }

        @Override
        public void injectSwitchEffectActivity(SwitchEffectActivity myScservice) {
        }

        @Override
        public void injectSVIPActivity(SVIPActivity sVIPActivity) {
        }

        @Override
        public void injectEditDescActivity(EditDescActivity editDescActivity) {
        }

        @Override
        public void injectMedalMineActivity(MedalMineActivity medalMineActivity) {
        }

        @Override
        public void injectCapsuleEditActivity(CapsuleEditActivity capsuleEditActivity) {
        }

        @Override
        public void injectUserEventDetailActivity(UserEventDetailActivity userEventDetailActivity) {
        }

        @Override
        public void injectLoginEmailActivity(LoginEmailActivity loginEmailActivity) {
        }

        @Override
        public void injectCapsuleManagerActivity(CapsuleManagerActivity capsuleManagerActivity) {
        }

        @Override
        public void injectVisitorActivity(VisitorActivity visitorActivity) {
        }

        @Override
        public void injectChatBlackListActivity(ChatBlackListActivity chatBlackListActivity) {
        }

        @Override
        public void injectSetPwdActivity(SetPwdActivity setPwdActivity) {
        }

        @Override
        public void injectUserInfoDetailActivity(UserInfoDetailActivity userInfoDetailActivity) {
        }

        @Override
        public void injectLoginIDActivity(LoginIDActivity loginIDActivity) {
        }

        @Override
        public void injectMineShopActivity(MineShopActivity mineShopActivity) {
        }

        @Override
        public void injectImproveInfoActivity(ImproveInfoActivity improveInfoActivity) {
        }

        @Override
        public void injectUserEventRecordActivity(UserEventRecordActivity userEventRecordActivity) {
        }

        @Override
        public void injectCountriesActivity(CountriesActivity countriesActivity) {
        }

        @Override
        public void injectDailyTasksActivity(DailyTasksActivity dailyTasksActivity) {
        }

        @Override
        public void injectMomentDetailsActivity(MomentDetailsActivity momentDetailsActivity) {
        }

        @Override
        public void injectCapsuleBlackActivity(CapsuleBlackActivity capsuleBlackActivity) {
        }

        @Override
        public void injectAddLocalMusicActivity(AddLocalMusicActivity addLocalMusicActivity) {
        }

        @Override
        public void injectSplashActivity(SplashActivity loginSwipePage) {
        }

        @Override
        public void injectFansActivity(FansActivity fansActivity) {
        }

        @Override
        public void injectVipDetailActivity(VipDetailActivity vipDetailActivity) {
        }

        @Override
        public void injectLanguageActivity(LanguageActivity languageActivity) {
        }

        @Override
        public void injectMainRankActivity(MainRankActivity mainRankActivity) {
        }

        @Override
        public void injectAddHotMusicActivity(AddHotMusicActivity addHotMusicActivity) {
        }

        @Override
        public void injectEditUserInfoActivity(EditUserInfoActivity editUserInfoActivity) {
        }

        @Override
        public void injectPublishMomentActivity(PublishMomentActivity publishMomentActivity) {
        }

        @Override
        public void injectVipActivity(VipActivity vipActivity) {
        }

        @Override
        public void injectMedalActivity(MedalActivity medalActivity) {
        }

        @Override
        public void injectUserInfoActivity(UserInfoActivity userInfoActivity) {
        }

        @Override
        public void injectTUIC2CChatActivity(TUIC2CChatActivity tuic2CChatActivity) {
        }

        @Override
        public void injectTUIGroupChatActivity(TUIGroupChatActivity tuiGroupChatActivity) {
        }

        @Override
        public void injectTribeGroupInfoActivity(TribeGroupInfoActivity tribeGroupInfoActivity) {
        }

        @Override
        public void injectTribeGroupMemberActivity(
            TribeGroupMemberActivity tribeGroupMemberActivity) {
        }

        /**
         * Builds a new factory-factory on each call from the current key map and a new
         * ViewModelCBuilder bound to this activity's retained component. Every ViewModel created
         * through it therefore gets a ViewModelCImpl whose parents are this singleton and retained
         * component.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /**
         * Lists the 61 ViewModel classes handled here, keyed by the class-name strings from the
         * LazyMapKey holders; LazyClassKeyMap lets lookups use Class keys. It names the same
         * classes, in the same order, as getHiltViewModelMap in ViewModelCImpl. A new map is built
         * on each call, and a repeated key would make build() throw IllegalArgumentException.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(61)
                .put(com.nordalia.capsule.music.AddHotMusicVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.music.AddHotMusicVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.me.bill.BillVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.me.bill.BillVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.me.birthday.BirthdayRewardVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.me.birthday.BirthdayRewardVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.setting.vm.BlackManagerVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.setting.vm.BlackManagerVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.setting.background.CapsuleBgVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.setting.background.CapsuleBgVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.edit.CapsuleEditVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.edit.CapsuleEditVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.profile.CapsuleProfileInfoVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.profile.CapsuleProfileInfoVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.profile.CapsuleProfileMemberVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.profile.CapsuleProfileMemberVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.rank.CapsuleRankVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.rank.CapsuleRankVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.setting.CapsuleSettingVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.setting.CapsuleSettingVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.setting.vm.CapsuleSwitchVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.setting.vm.CapsuleSwitchVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.room.CapsuleVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.room.CapsuleVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.wallet.ChargeVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.wallet.ChargeVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.me.black.ChatBlackListVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.me.black.ChatBlackListVM_HiltModules.KeyModule.provide())
                .put(ChatSendRedVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChatSendRedVM_HiltModules.KeyModule.provide())
                .put(ChatVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChatVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.home.countryRoom.CountryRoomVm_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.home.countryRoom.CountryRoomVm_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.crosspk.CrossPKRecordVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.crosspk.CrossPKRecordVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.crosspk.CrossPKSelectVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.crosspk.CrossPKSelectVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.crosspk.CrossPKSupportVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.crosspk.CrossPKSupportVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.crosspk.CrossReceiveInvitePKVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.crosspk.CrossReceiveInvitePKVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.eidtDesc.EditDescVm_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.eidtDesc.EditDescVm_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.emoji.EmojiVm_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.emoji.EmojiVm_HiltModules.KeyModule.provide())
                .put(com.nordalia.me.follow.FFVViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.me.follow.FFVViewModel_HiltModules.KeyModule.provide())
                .put(com.nordalia.login.viewmodel.FeedBackV2VM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.login.viewmodel.FeedBackV2VM_HiltModules.KeyModule.provide())
                .put(FriendVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FriendVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.game.GameVm_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.game.GameVm_HiltModules.KeyModule.provide())
                .put(com.nordalia.common.ui.login.viewmodel.ImproveInfoVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.common.ui.login.viewmodel.ImproveInfoVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.me.level.LevelInfoVm_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.me.level.LevelInfoVm_HiltModules.KeyModule.provide())
                .put(com.nordalia.common.ui.login.viewmodel.LoginVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.common.ui.login.viewmodel.LoginVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.home.vm.MainDiscoverVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.home.vm.MainDiscoverVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.home.vm.MainHomeVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.home.vm.MainHomeVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.me.viewmodel.MainMeVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.me.viewmodel.MainMeVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.rank.MainRankVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.rank.MainRankVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.me.medal.MedalVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.me.medal.MedalVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.more.theme.MicThemeVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.more.theme.MicThemeVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.home.vm.MineColFoVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.home.vm.MineColFoVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.moment.viewmodel.MomentItemVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.moment.viewmodel.MomentItemVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.moment.viewmodel.MomentVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.moment.viewmodel.MomentVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.redpack.RedVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.redpack.RedVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.report.ReportVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.report.ReportVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.search.SearchVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.search.SearchVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.me.password.SetPwdVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.me.password.SetPwdVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.me.shop.ShopFriendVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.me.shop.ShopFriendVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.me.shop.ShopVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.me.shop.ShopVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.home.vm.SignInVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.home.vm.SignInVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.me.svip.SvipVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.me.svip.SvipVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.me.setting.SwitchEffectVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.me.setting.SwitchEffectVM_HiltModules.KeyModule.provide())
                .put(TribeRedVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TribeRedVM_HiltModules.KeyModule.provide())
                .put(TribeVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TribeVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.userevent.UserEventDetailVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.userevent.UserEventDetailVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.userevent.UserEventRecordVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.userevent.UserEventRecordVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.userevent.UserEventUploadVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.userevent.UserEventUploadVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.userevent.UserEventVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.userevent.UserEventVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.userDialog.UserInfoDialogVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.userDialog.UserInfoDialogVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.me.edit.UserInfoEditVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.me.edit.UserInfoEditVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.me.user.UserInfoVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.me.user.UserInfoVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.me.vip.VipVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.me.vip.VipVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.dialog.VoiceUserVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.dialog.VoiceUserVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.ytbvideo.YtbUnlockVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.ytbvideo.YtbUnlockVM_HiltModules.KeyModule.provide())
                .put(com.nordalia.capsule.ytbvideo.YtbVideoVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nordalia.capsule.ytbvideo.YtbVideoVM_HiltModules.KeyModule.provide())
                .build());
        }

        /**
         * Returns a new builder on each call, with the same parents as the one given to the
         * factory in getHiltInternalFactoryFactory.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * Each fragment gets its own FragmentCImpl, and all of them point back to this activity
         * component.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Views attached directly to the activity use this builder; views inside fragments go
         * through FragmentCImpl instead.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }
    }

    // Per-fragment component. Empty inject methods mean no members are set, except for
    // GameWebDialog, GiftPanelDialog and MainMeFragment, whose helpers pull managers from the
    // singleton.
    public static final class FragmentCImpl extends YogoApplication_HiltComponents.FragmentC {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public final FragmentCImpl fragmentCImpl = this;

        public FragmentCImpl(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        /**
         * Fragments reuse the activity's factory-factory, so a fragment's ViewModels come from the
         * same key set and a ViewModelCBuilder bound to the same retained component.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Passes itself along so the view component can reach this fragment as well as the
            // activity, retained and singleton parents.
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Empty: this fragment has no members set by the component.
         */
        @Override
        public void injectEmojiGridPageFragment(EmojiGridPageFragment emojiGridPageFragment) {
        }

        @Override
        public void injectMainHomeFragment(MainHomeFragment mainHomeFragment) {
        }

        @Override
        public void injectSearchFragment(SearchFragment searchFragment) {
        }

        @Override
        public void injectShopFragment(ShopFragment shopFragment) {
        }

        @Override
        public void injectLevelItemFragment(LevelItemFragment levelItemFragment) {
        }

        @Override
        public void injectRedHistoryFragment(RedHistoryFragment redHistoryFragment) {
        }

        /**
         * Dialogs are handled here like any fragment, so GameListDialog takes the fragment path
         * and receives nothing.
         */
        @Override
        public void injectGameListDialog(GameListDialog gameListDialog) {
        }

        @Override
        public void injectUserInfoFragment(UserInfoFragment userInfoFragment) {
        }

        @Override
        public void injectMomentFragment(MomentFragment momentFragment) {
        }

        @Override
        public void injectCrossPKInviteDialog(CrossPKInviteDialog pkDialog) {
        }

        @Override
        public void injectCapsuleMemberFragment(CapsuleMemberFragment capsuleMemberFragment) {
        }

        @Override
        public void injectCrossPKSupportDialog(CrossPKSupportDialog crossPKSupportDialog) {
        }

        @Override
        public void injectTreasureChestDialog(TreasureChestDialog treasureChestDialog) {
        }

        @Override
        public void injectYoutubeOperateDialog(YoutubeOperateDialog youtubeOperateDialog) {
        }

        @Override
        public void injectCapsuleYtbVideoUnlockDialog(
            CapsuleYtbVideoUnlockDialog capsuleYtbVideoUnlockDialog) {
        }

        /**
         * Delegates to injectGameWebDialogInstance, declared further down in this class, which
         * sets only WalletManager.
         */
        @Override
        public void injectGameWebDialog(GameWebDialog gameWebDialog) {
            injectGameWebDialogInstance(gameWebDialog);
        }

        @Override
        public void injectVipInfoFragment(VipInfoFragment vipInfoFragment) {
        }

        @Override
        public void injectMainHomeDiscoverFragment(
            MainHomeDiscoverFragment mainHomeDiscoverFragment) {
        }

        @Override
        public void injectShopUserRelationshipCardDialog(
            ShopUserRelationshipCardDialog shopFragment) {
        }

        @Override
        public void injectMainHomeMineItemFragment(MainHomeMineItemFragment item) {
        }

        @Override
        public void injectMainHomeHotFragment(MainHomeHotFragment hotFragment) {
        }

        @Override
        public void injectRedPackOpenRoomDialog(RedPackOpenRoomDialog openRoomDialog) {
        }

        @Override
        public void injectCapsuleSubTabListFragment(
            CapsuleSubTabListFragment capsuleSubTabListFragment) {
        }

        @Override
        public void injectYoutubeVideoListFragment(
            YoutubeVideoListFragment youtubeVideoListFragment) {
        }

        /**
         * Sets two members, both from singleton providers. GiftManager already holds a
         * WalletManager, and that is the same object passed as the second member.
         */
        @Override
        public void injectGiftPanelDialog(GiftPanelDialog giftPanelDialog) {
            injectGiftPanelDialogInstance(giftPanelDialog);
        }

        /**
         * Sets GiftManager first; its first get() can build the capsule and wallet chains, so the
         * WalletManager lookup that follows only reads the cache.
         */
        @CanIgnoreReturnValue
        public final GiftPanelDialog injectGiftPanelDialogInstance(GiftPanelDialog instance) {
            com.nordalia.capsule.gift.GiftPanelDialogMembersInjector.injectGiftManager(instance, singletonCImpl.giftManagerProvider.get());
            com.nordalia.capsule.gift.GiftPanelDialogMembersInjector.injectWalletManager(instance, singletonCImpl.walletManagerProvider.get());
            return instance;
        }

        @Override
        public void injectCrossPKRecordDialog(CrossPKRecordDialog crossPKRecordDialog) {
        }

        @Override
        public void injectMicThemeDialogFragment(
            MicThemeDialogFragment dialogFragment) {
        }

        @Override
        public void injectSVIPFragment(SVIPFragment sVIPFragment) {
        }

        @Override
        public void injectVisitorFragment(VisitorFragment visitorFragment) {
        }

        @Override
        public void injectUserInfoEffectPreviewDialog(
            UserInfoEffectPreviewDialog userInfoEffectPreviewDialog) {
        }

        @Override
        public void injectCapsuleCustomBgFragment(
            CapsuleCustomBgFragment capsuleCustomBgFragment) {
        }

        @Override
        public void injectCapsuleBgOnlineFragment(
            CapsuleBgOnlineFragment capsuleBgOnlineFragment) {
        }

        @Override
        public void injectRankSubTabListFragment(RankSubTabListFragment rankSubTabListFragment) {
        }

        /**
         * Empty: WebDialog gets no members, unlike GameWebDialog, which gets WalletManager.
         */
        @Override
        public void injectWebDialog(WebDialog webDialog) {
        }

        /**
         * Same pattern as the activity helper: it sets the cached WalletManager and returns the
         * same dialog.
         */
        @CanIgnoreReturnValue
        public final GameWebDialog injectGameWebDialogInstance(GameWebDialog instance) {
            com.nordalia.capsule.game.GameWebDialogMembersInjector.injectWalletManager(instance, singletonCImpl.walletManagerProvider.get());
            return instance;
        }

        @Override
        public void injectFollowFragment(FollowFragment followFragment) {
        }

        @Override
        public void injectMainHomeMineFragment(MainHomeMineFragment mainHomeMineFragment) {
        }

        @Override
        public void injectCrossPKDetailDialog(CrossPKDetailDialog crossPKDetailDialog) {
        }

        /**
         * MainMeFragment is one of the three fragment types whose inject method does anything, and
         * it delegates to the helper below.
         */
        @Override
        public void injectMainMeFragment(MainMeFragment mainMeFragment) {
            injectMainMeFragmentInstance(mainMeFragment);
        }

        /**
         * Sets the cached WalletManager through the members injector, so this fragment and
         * MainMeVM's repositories share singleton state.
         */
        @CanIgnoreReturnValue
        public final MainMeFragment injectMainMeFragmentInstance(MainMeFragment instance) {
            com.nordalia.me.fragment.MainMeFragment_MembersInjector.injectWalletManager(instance, singletonCImpl.walletManagerProvider.get());
            return instance;
        }

        @Override
        public void injectMainMomentFragment(MainMomentFragment mainMomentFragment) {
        }

        @Override
        public void injectCapsuleProfileFragment(
            CapsuleProfileFragment capsuleProfileFragment) {
        }

        @Override
        public void injectBillFragment(BillFragment billFragment) {
        }

        @Override
        public void injectFriendDialogFragment(FriendDialogFragment friendDialogFragment) {
        }

        @Override
        public void injectMainUserEventFragment(MainUserEventFragment mainUserEventFragment) {
        }

        @Override
        public void injectUserEventUploadFragment(
            UserEventUploadFragment userEventUploadFragment) {
        }

        @Override
        public void injectMedalMineItemFragment(MedalMineItemFragment medalMineItemFragment) {
        }

        @Override
        public void injectFansFragment(FansFragment fansFragment) {
        }

        @Override
        public void injectVipDetailFragment(VipDetailFragment vipDetailFragment) {
        }

        @Override
        public void injectUserInfoDialog(UserInfoDialog fragment) {
        }

        @Override
        public void injectCrossPKSelectDialog(CrossPKSelectDialog crossPKSelectDialog) {
        }

        /**
         * Empty: AtTribeMemberDialog is handled as a fragment and receives no members.
         */
        @Override
        public void injectAtTribeMemberDialog(AtTribeMemberDialog forwardSelectActivity) {
        }

        @Override
        public void injectMainMessageFriendFragment(
            MainMessageFriendFragment mainMessageFragment) {
        }

        @Override
        public void injectOpenChatRedDialogFragment(
            OpenChatRedDialogFragment openChatRedDialogFragment) {
        }

        @Override
        public void injectSendRedDialogFragment(SendRedDialogFragment sendRedDialogFragment) {
        }

        @Override
        public void injectTUIC2CChatFragment(TUIC2CChatFragment tuic2CChatFragment) {
        }

        @Override
        public void injectTUIGroupChatFragment(TUIGroupChatFragment tuiGroupChatFragment) {
        }

        @Override
        public void injectTribeRedConfigDialog(TribeRedConfigDialog tribeRedConfigDialog) {
        }

        @Override
        public void injectTribeRedPackOpenRoomDialog(
            TribeRedPackOpenRoomDialog tribeRedPackOpenRoomDialog) {
        }

        @Override
        public void injectSignInResultDialog(SignInResultDialog fragment) {
        }

        @Override
        public void injectSignInTasksInDialog(SignInTasksInDialog signInTasksInDialog) {
        }
    }

    // Created for each ViewModel request with a SavedStateHandle and a lifecycle. It holds one
    // uncached provider per ViewModel class, so each get() builds a new ViewModel, while the
    // repositories inside it are the singleton-cached ones.
    public static final class ViewModelCImpl extends YogoApplication_HiltComponents.ViewModelC {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ViewModelCImpl viewModelCImpl = this;

        /**
         * The provider fields are declared in the same order as their ids 0 to 60 and as the
         * entries of both key maps.
         */
        public Provider<AddHotMusicVM> addHotMusicVMProvider;

        public Provider<BillVM> billVMProvider;

        public Provider<BirthdayRewardVM> birthdayRewardVMProvider;

        public Provider<BlackManagerVM> blackManagerVMProvider;

        public Provider<CapsuleBgVM> capsuleBgVMProvider;

        public Provider<CapsuleEditVM> capsuleEditVMProvider;

        public Provider<CapsuleProfileInfoVM> capsuleProfileInfoVMProvider;

        public Provider<CapsuleProfileMemberVM> capsuleProfileMemberVMProvider;

        public Provider<CapsuleRankVM> capsuleRankVMProvider;

        public Provider<CapsuleSettingVM> capsuleSettingVMProvider;

        public Provider<CapsuleSwitchVM> capsuleSwitchVMProvider;

        public Provider<CapsuleVM> capsuleVMProvider;

        public Provider<ChargeVM> chargeVMProvider;

        public Provider<ChatBlackListVM> chatBlackListVMProvider;

        public Provider<ChatSendRedVM> chatSendRedVMProvider;

        public Provider<ChatVM> chatVMProvider;

        public Provider<CountryRoomVm> countryRoomVmProvider;

        public Provider<CrossPKRecordVM> crossPKRecordVMProvider;

        public Provider<CrossPKSelectVM> crossPKSelectVMProvider;

        public Provider<CrossPKSupportVM> crossPKSupportVMProvider;

        public Provider<CrossReceiveInvitePKVM> crossReceiveInvitePKVMProvider;

        public Provider<EditDescVm> editDescVmProvider;

        public Provider<EmojiVm> emojiVmProvider;

        public Provider<FFVViewModel> fFVViewModelProvider;

        public Provider<FeedBackV2VM> feedBackV2VMProvider;

        public Provider<FriendVM> friendVMProvider;

        public Provider<GameVm> gameVmProvider;

        public Provider<ImproveInfoVM> improveInfoVMProvider;

        public Provider<LevelInfoVm> levelInfoVmProvider;

        public Provider<LoginVM> loginVMProvider;

        public Provider<MainDiscoverVM> mainDiscoverVMProvider;

        public Provider<MainHomeVM> mainHomeVMProvider;

        public Provider<MainMeVM> mainMeVMProvider;

        public Provider<MainRankVM> mainRankVMProvider;

        public Provider<MedalVM> medalVMProvider;

        public Provider<MicThemeVM> micThemeVMProvider;

        public Provider<MineColFoVM> mineColFoVMProvider;

        public Provider<MomentItemVM> momentItemVMProvider;

        public Provider<MomentVM> momentVMProvider;

        public Provider<RedVM> redVMProvider;

        public Provider<ReportVM> reportVMProvider;

        public Provider<SearchVM> searchVMProvider;

        public Provider<SetPwdVM> setPwdVMProvider;

        public Provider<ShopFriendVM> shopFriendVMProvider;

        public Provider<ShopVM> shopVMProvider;

        public Provider<SignInVM> signInVMProvider;

        public Provider<SvipVM> svipVMProvider;

        public Provider<SwitchEffectVM> switchEffectVMProvider;

        public Provider<TribeRedVM> tribeRedVMProvider;

        public Provider<TribeVM> tribeVMProvider;

        public Provider<UserEventDetailVM> userEventDetailVMProvider;

        public Provider<UserEventRecordVM> userEventRecordVMProvider;

        public Provider<UserEventUploadVM> userEventUploadVMProvider;

        public Provider<UserEventVM> userEventVMProvider;

        public Provider<UserInfoDialogVM> userInfoDialogVMProvider;

        public Provider<UserInfoEditVM> userInfoEditVMProvider;

        public Provider<UserInfoVM> userInfoVMProvider;

        public Provider<VipVM> vipVMProvider;

        public Provider<VoiceUserVM> voiceUserVMProvider;

        public Provider<YtbUnlockVM> ytbUnlockVMProvider;

        public Provider<YtbVideoVM> ytbVideoVMProvider;

        /**
         * Runs the three initialize methods in a row. Each SwitchingProvider keeps this component
         * and reads singleton providers only when get() is called, so construction itself creates
         * no ViewModel.
         */
        public ViewModelCImpl(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
            ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            // The three initialize methods assign ids 0 to 24, 25 to 49 and 50 to 60. All three
            // must run before getHiltViewModelMap, because a provider left null would make
            // ImmutableMap reject the null value with NullPointerException.
            initialize(savedStateHandleParam, viewModelLifecycleParam);
            initialize2(savedStateHandleParam, viewModelLifecycleParam);
            initialize3(savedStateHandleParam, viewModelLifecycleParam);

        }

        @SuppressWarnings("unchecked")
        public final void initialize(final SavedStateHandle savedStateHandleParam,
            final ViewModelLifecycle viewModelLifecycleParam) {
            // A plain SwitchingProvider without DoubleCheck: every get() makes a new
            // AddHotMusicVM, which is what the ViewModel store expects of a factory.
            this.addHotMusicVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.billVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.birthdayRewardVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.blackManagerVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.capsuleBgVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.capsuleEditVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.capsuleProfileInfoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.capsuleProfileMemberVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.capsuleRankVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.capsuleSettingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.capsuleSwitchVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.capsuleVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.chargeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.chatBlackListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.chatSendRedVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.chatVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.countryRoomVmProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.crossPKRecordVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.crossPKSelectVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            this.crossPKSupportVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.crossReceiveInvitePKVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            this.editDescVmProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            this.emojiVmProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            this.fFVViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            this.feedBackV2VMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
        }

        @SuppressWarnings("unchecked")
        public final void initialize2(final SavedStateHandle savedStateHandleParam,
            final ViewModelLifecycle viewModelLifecycleParam) {
            // Ids carry on from 25 where initialize stopped at 24; a gap or a repeated id would
            // send a provider to the wrong case.
            this.friendVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            this.gameVmProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.improveInfoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.levelInfoVmProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            this.loginVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
            this.mainDiscoverVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
            this.mainHomeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
            this.mainMeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
            this.mainRankVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
            this.medalVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
            this.micThemeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
            this.mineColFoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
            this.momentItemVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
            this.momentVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
            this.redVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
            this.reportVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
            this.searchVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
            this.setPwdVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
            this.shopFriendVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
            this.shopVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
            this.signInVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
            this.svipVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
            this.switchEffectVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
            this.tribeRedVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
            this.tribeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
        }

        @SuppressWarnings("unchecked")
        public final void initialize3(final SavedStateHandle savedStateHandleParam,
            final ViewModelLifecycle viewModelLifecycleParam) {
            // Final batch, ids 50 to 60. The last id, 60, matches the highest case in the switch
            // below.
            this.userEventDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
            this.userEventRecordVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
            this.userEventUploadVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
            this.userEventVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
            this.userInfoDialogVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
            this.userInfoEditVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
            this.userInfoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
            this.vipVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
            this.voiceUserVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
            this.ytbUnlockVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
            this.ytbVideoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
        }

        /**
         * Maps class-name strings to the provider fields. The raw Provider cast lets a
         * Provider<AddHotMusicVM> stand where a javax.inject.Provider<ViewModel> is expected. The
         * map is rebuilt on each call but holds the same provider objects, and each get() on a
         * looked-up entry makes a new ViewModel.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(61)
                .put(com.nordalia.capsule.music.AddHotMusicVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addHotMusicVMProvider))
                .put(com.nordalia.me.bill.BillVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) billVMProvider))
                .put(com.nordalia.me.birthday.BirthdayRewardVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) birthdayRewardVMProvider))
                .put(com.nordalia.capsule.setting.vm.BlackManagerVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) blackManagerVMProvider))
                .put(com.nordalia.capsule.setting.background.CapsuleBgVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) capsuleBgVMProvider))
                .put(com.nordalia.capsule.edit.CapsuleEditVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) capsuleEditVMProvider))
                .put(com.nordalia.capsule.profile.CapsuleProfileInfoVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) capsuleProfileInfoVMProvider))
                .put(com.nordalia.capsule.profile.CapsuleProfileMemberVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) capsuleProfileMemberVMProvider))
                .put(com.nordalia.capsule.rank.CapsuleRankVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) capsuleRankVMProvider))
                .put(com.nordalia.capsule.setting.CapsuleSettingVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) capsuleSettingVMProvider))
                .put(com.nordalia.capsule.setting.vm.CapsuleSwitchVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) capsuleSwitchVMProvider))
                .put(com.nordalia.capsule.room.CapsuleVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) capsuleVMProvider))
                .put(com.nordalia.wallet.ChargeVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) chargeVMProvider))
                .put(com.nordalia.me.black.ChatBlackListVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) chatBlackListVMProvider))
                .put(ChatSendRedVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) chatSendRedVMProvider))
                .put(ChatVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) chatVMProvider))
                .put(com.nordalia.home.countryRoom.CountryRoomVm_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) countryRoomVmProvider))
                .put(com.nordalia.capsule.crosspk.CrossPKRecordVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) crossPKRecordVMProvider))
                .put(com.nordalia.capsule.crosspk.CrossPKSelectVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) crossPKSelectVMProvider))
                .put(com.nordalia.capsule.crosspk.CrossPKSupportVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) crossPKSupportVMProvider))
                .put(com.nordalia.capsule.crosspk.CrossReceiveInvitePKVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) crossReceiveInvitePKVMProvider))
                .put(com.nordalia.capsule.eidtDesc.EditDescVm_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) editDescVmProvider))
                .put(com.nordalia.capsule.emoji.EmojiVm_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) emojiVmProvider))
                .put(com.nordalia.me.follow.FFVViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) fFVViewModelProvider))
                .put(com.nordalia.login.viewmodel.FeedBackV2VM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) feedBackV2VMProvider))
                .put(FriendVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) friendVMProvider))
                .put(com.nordalia.capsule.game.GameVm_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) gameVmProvider))
                .put(com.nordalia.common.ui.login.viewmodel.ImproveInfoVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) improveInfoVMProvider))
                .put(com.nordalia.me.level.LevelInfoVm_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) levelInfoVmProvider))
                .put(com.nordalia.common.ui.login.viewmodel.LoginVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginVMProvider))
                .put(com.nordalia.home.vm.MainDiscoverVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainDiscoverVMProvider))
                .put(com.nordalia.home.vm.MainHomeVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainHomeVMProvider))
                .put(com.nordalia.me.viewmodel.MainMeVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainMeVMProvider))
                .put(com.nordalia.rank.MainRankVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainRankVMProvider))
                .put(com.nordalia.me.medal.MedalVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) medalVMProvider))
                .put(com.nordalia.capsule.more.theme.MicThemeVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) micThemeVMProvider))
                .put(com.nordalia.home.vm.MineColFoVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mineColFoVMProvider))
                .put(com.nordalia.moment.viewmodel.MomentItemVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) momentItemVMProvider))
                .put(com.nordalia.moment.viewmodel.MomentVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) momentVMProvider))
                .put(com.nordalia.capsule.redpack.RedVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) redVMProvider))
                .put(com.nordalia.capsule.report.ReportVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reportVMProvider))
                .put(com.nordalia.search.SearchVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchVMProvider))
                .put(com.nordalia.me.password.SetPwdVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) setPwdVMProvider))
                .put(com.nordalia.me.shop.ShopFriendVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shopFriendVMProvider))
                .put(com.nordalia.me.shop.ShopVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shopVMProvider))
                .put(com.nordalia.home.vm.SignInVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) signInVMProvider))
                .put(com.nordalia.me.svip.SvipVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) svipVMProvider))
                .put(com.nordalia.me.setting.SwitchEffectVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) switchEffectVMProvider))
                .put(TribeRedVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tribeRedVMProvider))
                .put(TribeVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tribeVMProvider))
                .put(com.nordalia.userevent.UserEventDetailVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userEventDetailVMProvider))
                .put(com.nordalia.userevent.UserEventRecordVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userEventRecordVMProvider))
                .put(com.nordalia.userevent.UserEventUploadVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userEventUploadVMProvider))
                .put(com.nordalia.userevent.UserEventVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userEventVMProvider))
                .put(com.nordalia.capsule.userDialog.UserInfoDialogVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userInfoDialogVMProvider))
                .put(com.nordalia.me.edit.UserInfoEditVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userInfoEditVMProvider))
                .put(com.nordalia.me.user.UserInfoVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userInfoVMProvider))
                .put(com.nordalia.me.vip.VipVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) vipVMProvider))
                .put(com.nordalia.capsule.dialog.VoiceUserVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) voiceUserVMProvider))
                .put(com.nordalia.capsule.ytbvideo.YtbUnlockVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) ytbUnlockVMProvider))
                .put(com.nordalia.capsule.ytbvideo.YtbVideoVM_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) ytbVideoVMProvider))
                .build());
        }

        /**
         * No assisted factories are registered, so this map is empty and every ViewModel here is
         * built only through getHiltViewModelMap.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return ImmutableMap.<Class<?>, Object>of();
        }

        /**
         * Turns an id into one constructor call per ViewModel class. Constructor arguments come
         * from the singleton's cached providers, and no result is cached at this level.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;

            public final ActivityRetainedCImpl activityRetainedCImpl;

            public final ViewModelCImpl viewModelCImpl;

            public final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each case calls a ViewModel constructor directly. Since its arguments come from
                // DoubleCheck providers, two ViewModels created in different activities still
                // share, for example, the same MeRepository.
                switch (id) {
                    case 0: // com.nordalia.capsule.music.AddHotMusicVM 
                    // Only the capsule repository is needed; a cold start builds ids 4, 5, 2 and 3
                    // before this ViewModel exists.
                    return (T) new AddHotMusicVM(singletonCImpl.capsuleRepositoryProvider.get());

                    case 1: // com.nordalia.me.bill.BillVM 
                    return (T) new BillVM(singletonCImpl.meRepositoryProvider.get());

                    case 2: // com.nordalia.me.birthday.BirthdayRewardVM 
                    return (T) new BirthdayRewardVM(singletonCImpl.meRepositoryProvider.get());

                    case 3: // com.nordalia.capsule.setting.vm.BlackManagerVM 
                    return (T) new BlackManagerVM(singletonCImpl.capsuleRepositoryProvider.get());

                    case 4: // com.nordalia.capsule.setting.background.CapsuleBgVM 
                    return (T) new CapsuleBgVM(singletonCImpl.capsuleRepositoryProvider.get());

                    case 5: // com.nordalia.capsule.edit.CapsuleEditVM 
                    return (T) new CapsuleEditVM(singletonCImpl.capsuleRepositoryProvider.get());

                    case 6: // com.nordalia.capsule.profile.CapsuleProfileInfoVM 
                    return (T) new CapsuleProfileInfoVM(singletonCImpl.capsuleRepositoryProvider.get());

                    case 7: // com.nordalia.capsule.profile.CapsuleProfileMemberVM 
                    return (T) new CapsuleProfileMemberVM(singletonCImpl.capsuleRepositoryProvider.get());

                    case 8: // com.nordalia.capsule.rank.CapsuleRankVM 
                    return (T) new CapsuleRankVM(singletonCImpl.capsuleRepositoryProvider.get());

                    case 9: // com.nordalia.capsule.setting.CapsuleSettingVM 
                    return (T) new CapsuleSettingVM(singletonCImpl.capsuleRepositoryProvider.get());

                    case 10: // com.nordalia.capsule.setting.vm.CapsuleSwitchVM 
                    return (T) new CapsuleSwitchVM(singletonCImpl.capsuleRepositoryProvider.get());

                    case 11: // com.nordalia.capsule.room.CapsuleVM 
                    // Two repositories: capsule and common. Both chains share the same Retrofit,
                    // so whichever resolves first creates it.
                    return (T) new CapsuleVM(singletonCImpl.capsuleRepositoryProvider.get(), singletonCImpl.commonRepositoryProvider.get());

                    case 12: // com.nordalia.wallet.ChargeVM 
                    // Example: with a cold cache, homeRepositoryProvider.get() builds ids 10, 11,
                    // 2 and 3, and then the service from id 12 finds HomeRepository already cached
                    // and only wraps it.
                    return (T) new ChargeVM(singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.googlePayServiceProvider.get());

                    case 13: // com.nordalia.me.black.ChatBlackListVM 
                    return (T) new ChatBlackListVM(singletonCImpl.meRepositoryProvider.get());

                    case 14: // com.tencent.qcloud.yogo.ui.red.ChatSendRedVM 
                    // IM-backed ViewModels take IMRepository (id 13), whose API comes from the
                    // same Retrofit as the app's own services.
                    return (T) new ChatSendRedVM(singletonCImpl.iMRepositoryProvider.get());

                    case 15: // com.tencent.qcloud.yogo.viewmodel.ChatVM 
                    return (T) new ChatVM(singletonCImpl.iMRepositoryProvider.get());

                    case 16: // com.nordalia.home.countryRoom.CountryRoomVm 
                    return (T) new CountryRoomVm(singletonCImpl.homeRepositoryProvider.get());

                    case 17: // com.nordalia.capsule.crosspk.CrossPKRecordVM 
                    return (T) new CrossPKRecordVM(singletonCImpl.capsuleRepositoryProvider.get());

                    case 18: // com.nordalia.capsule.crosspk.CrossPKSelectVM 
                    return (T) new CrossPKSelectVM(singletonCImpl.capsuleRepositoryProvider.get());

                    case 19: // com.nordalia.capsule.crosspk.CrossPKSupportVM 
                    return (T) new CrossPKSupportVM(singletonCImpl.capsuleRepositoryProvider.get());

                    case 20: // com.nordalia.capsule.crosspk.CrossReceiveInvitePKVM 
                    return (T) new CrossReceiveInvitePKVM(singletonCImpl.capsuleRepositoryProvider.get());

                    case 21: // com.nordalia.capsule.eidtDesc.EditDescVm 
                    return (T) new EditDescVm(singletonCImpl.capsuleRepositoryProvider.get());

                    case 22: // com.nordalia.capsule.emoji.EmojiVm 
                    return (T) new EmojiVm(singletonCImpl.capsuleRepositoryProvider.get());

                    case 23: // com.nordalia.me.follow.FFVViewModel 
                    // Combines Me and common repositories; both are singletons, so follow state
                    // read through either one is shared with other ViewModels.
                    return (T) new FFVViewModel(singletonCImpl.meRepositoryProvider.get(), singletonCImpl.commonRepositoryProvider.get());

                    case 24: // com.nordalia.login.viewmodel.FeedBackV2VM 
                    return (T) new FeedBackV2VM(singletonCImpl.homeRepositoryProvider.get());

                    case 25: // com.tencent.qcloud.yogo.viewmodel.FriendVM 
                    return (T) new FriendVM(singletonCImpl.iMRepositoryProvider.get());

                    case 26: // com.nordalia.capsule.game.GameVm 
                    return (T) new GameVm(singletonCImpl.capsuleRepositoryProvider.get());

                    case 27: // com.nordalia.common.ui.login.viewmodel.ImproveInfoVM 
                    return (T) new ImproveInfoVM(singletonCImpl.homeRepositoryProvider.get());

                    case 28: // com.nordalia.me.level.LevelInfoVm 
                    return (T) new LevelInfoVm(singletonCImpl.meRepositoryProvider.get());

                    case 29: // com.nordalia.common.ui.login.viewmodel.LoginVM 
                    // Login gets home and common repositories, and the common one is the same
                    // instance WalletManager wraps.
                    return (T) new LoginVM(singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.commonRepositoryProvider.get());

                    case 30: // com.nordalia.home.vm.MainDiscoverVM 
                    return (T) new MainDiscoverVM(singletonCImpl.homeRepositoryProvider.get());

                    case 31: // com.nordalia.home.vm.MainHomeVM 
                    // The widest constructor here, with six dependencies. Its first creation can
                    // force almost the whole singleton graph into existence: the home, capsule and
                    // common chains, both managers and the id 12 service.
                    return (T) new MainHomeVM(singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.capsuleRepositoryProvider.get(), singletonCImpl.commonRepositoryProvider.get(), singletonCImpl.walletManagerProvider.get(), singletonCImpl.giftManagerProvider.get(), singletonCImpl.googlePayServiceProvider.get());

                    case 32: // com.nordalia.me.viewmodel.MainMeVM 
                    return (T) new MainMeVM(singletonCImpl.meRepositoryProvider.get(), singletonCImpl.commonRepositoryProvider.get());

                    case 33: // com.nordalia.rank.MainRankVM 
                    return (T) new MainRankVM(singletonCImpl.homeRepositoryProvider.get());

                    case 34: // com.nordalia.me.medal.MedalVM 
                    return (T) new MedalVM(singletonCImpl.meRepositoryProvider.get());

                    case 35: // com.nordalia.capsule.more.theme.MicThemeVM 
                    return (T) new MicThemeVM(singletonCImpl.capsuleRepositoryProvider.get());

                    case 36: // com.nordalia.home.vm.MineColFoVM 
                    return (T) new MineColFoVM(singletonCImpl.homeRepositoryProvider.get());

                    case 37: // com.nordalia.moment.viewmodel.MomentItemVM 
                    // Moment item ViewModel pairs the Moment repository with the common one;
                    // MomentVM below takes only the Moment repository.
                    return (T) new MomentItemVM(singletonCImpl.momentRepositoryProvider.get(), singletonCImpl.commonRepositoryProvider.get());

                    case 38: // com.nordalia.moment.viewmodel.MomentVM 
                    return (T) new MomentVM(singletonCImpl.momentRepositoryProvider.get());

                    case 39: // com.nordalia.capsule.redpack.RedVM 
                    return (T) new RedVM(singletonCImpl.capsuleRepositoryProvider.get());

                    case 40: // com.nordalia.capsule.report.ReportVM 
                    return (T) new ReportVM(singletonCImpl.capsuleRepositoryProvider.get());

                    case 41: // com.nordalia.search.SearchVM 
                    return (T) new SearchVM(singletonCImpl.homeRepositoryProvider.get());

                    case 42: // com.nordalia.me.password.SetPwdVM 
                    return (T) new SetPwdVM(singletonCImpl.meRepositoryProvider.get());

                    case 43: // com.nordalia.me.shop.ShopFriendVM 
                    return (T) new ShopFriendVM(singletonCImpl.meRepositoryProvider.get());

                    case 44: // com.nordalia.me.shop.ShopVM 
                    return (T) new ShopVM(singletonCImpl.meRepositoryProvider.get());

                    case 45: // com.nordalia.home.vm.SignInVM 
                    return (T) new SignInVM(singletonCImpl.homeRepositoryProvider.get());

                    case 46: // com.nordalia.me.svip.SvipVM 
                    return (T) new SvipVM(singletonCImpl.meRepositoryProvider.get());

                    case 47: // com.nordalia.me.setting.SwitchEffectVM 
                    return (T) new SwitchEffectVM(singletonCImpl.meRepositoryProvider.get());

                    case 48: // com.tencent.qcloud.yogo.viewmodel.TribeRedVM 
                    return (T) new TribeRedVM(singletonCImpl.iMRepositoryProvider.get());

                    case 49: // com.tencent.qcloud.yogo.viewmodel.TribeVM 
                    return (T) new TribeVM(singletonCImpl.iMRepositoryProvider.get());

                    case 50: // com.nordalia.userevent.UserEventDetailVM 
                    return (T) new UserEventDetailVM(singletonCImpl.homeRepositoryProvider.get());

                    case 51: // com.nordalia.userevent.UserEventRecordVM 
                    return (T) new UserEventRecordVM(singletonCImpl.homeRepositoryProvider.get());

                    case 52: // com.nordalia.userevent.UserEventUploadVM 
                    return (T) new UserEventUploadVM(singletonCImpl.homeRepositoryProvider.get());

                    case 53: // com.nordalia.userevent.UserEventVM 
                    return (T) new UserEventVM(singletonCImpl.homeRepositoryProvider.get());

                    case 54: // com.nordalia.capsule.userDialog.UserInfoDialogVM 
                    // Three repositories: home, capsule and common. Each is resolved in argument
                    // order, so the home chain is built first on a cold start.
                    return (T) new UserInfoDialogVM(singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.capsuleRepositoryProvider.get(), singletonCImpl.commonRepositoryProvider.get());

                    case 55: // com.nordalia.me.edit.UserInfoEditVM 
                    return (T) new UserInfoEditVM(singletonCImpl.meRepositoryProvider.get());

                    case 56: // com.nordalia.me.user.UserInfoVM 
                    return (T) new UserInfoVM(singletonCImpl.meRepositoryProvider.get(), singletonCImpl.commonRepositoryProvider.get());

                    case 57: // com.nordalia.me.vip.VipVM 
                    return (T) new VipVM(singletonCImpl.meRepositoryProvider.get(), singletonCImpl.commonRepositoryProvider.get());

                    case 58: // com.nordalia.capsule.dialog.VoiceUserVM 
                    // Needs no dependencies, so creating it builds no network object.
                    return (T) new VoiceUserVM();

                    case 59: // com.nordalia.capsule.ytbvideo.YtbUnlockVM 
                    return (T) new YtbUnlockVM(singletonCImpl.capsuleRepositoryProvider.get());

                    case 60: // com.nordalia.capsule.ytbvideo.YtbVideoVM 
                    // Pulls YtbRequestApiData, the only path that builds the second OkHttpClient
                    // (id 18) in the singleton.
                    return (T) new YtbVideoVM(singletonCImpl.capsuleRepositoryProvider.get(), singletonCImpl.ytbRequestApiDataProvider.get());

                    // The ids given in initialize stop at 60; any other id, for example 61, throws
                    // AssertionError(61) on get().
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    // Component that Hilt keeps across configuration changes of an activity. It is the parent of
    // ActivityCImpl, and the ViewModel builders carry it as their retained reference.
    public static final class ActivityRetainedCImpl extends YogoApplication_HiltComponents.ActivityRetainedC {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl = this;

        public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
            SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;

            initialize(savedStateHandleHolderParam);

        }

        @SuppressWarnings("unchecked")
        public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // DoubleCheck gives one ActivityRetainedLifecycle per retained component, so
            // getActivityRetainedLifecycle returns that same object on every call.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call gives a new ActivityCBuilder; every ActivityCImpl built from it shares
            // this retained component.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Only id 0 is used in this component; every other id falls to default.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;

            public final ActivityRetainedCImpl activityRetainedCImpl;

            public final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
                    // Obtained from the library's lifecycle module factory with no arguments; the
                    // DoubleCheck wrapper keeps the result.
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    // Service component that links back only to the singleton. It declares no inject methods here,
    // so services get no members from it.
    public static final class ServiceCImpl extends YogoApplication_HiltComponents.ServiceC {
        public final SingletonCImpl singletonCImpl;

        public final ServiceCImpl serviceCImpl = this;

        public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;


        }
    }

    // Requires a SavedStateHandleHolder. The setter rejects null at once, and build() throws
    // through checkBuilderRequirement if the holder was never set.
    public static final class ActivityRetainedCBuilder implements YogoApplication_HiltComponents.ActivityRetainedC.Builder {
        public final SingletonCImpl singletonCImpl;

        public SavedStateHandleHolder savedStateHandleHolder;

        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
            SavedStateHandleHolder savedStateHandleHolderParam) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolderParam);
            return this;
        }

        @Override
        public YogoApplication_HiltComponents.ActivityRetainedC build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // Each build makes a new retained component, and with it a new lifecycle cache, bound
            // to the same singleton.
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }
}
