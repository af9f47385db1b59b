/*
 * Declares the Dagger component tree that Hilt builds for the application and the builder modules
 * that link each level to the next. SingletonC is the root, and builder modules installed in each
 * parent name its children: SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to
 * ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC.
 * A component can inject a class only if it implements that class's injector interface. Nothing
 * here has a body: every member is an abstract class, an interface or an abstract Binds method, so
 * all wiring comes from annotations.
 */
package com.almefen.yogo;

import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity_GeneratedInjector;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment_GeneratedInjector;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity_GeneratedInjector;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment_GeneratedInjector;
import com.tencent.qcloud.yogo.di.IMNetworkModule;
import com.tencent.qcloud.yogo.ui.AtTribeMemberDialog_GeneratedInjector;
import com.tencent.qcloud.yogo.ui.message.MainMessageFriendFragment_GeneratedInjector;
import com.tencent.qcloud.yogo.ui.red.ChatSendRedVM_HiltModules;
import com.tencent.qcloud.yogo.ui.red.OpenChatRedDialogFragment_GeneratedInjector;
import com.tencent.qcloud.yogo.ui.red.SendRedDialogFragment_GeneratedInjector;
import com.tencent.qcloud.yogo.ui.red.TribeRedConfigDialog_GeneratedInjector;
import com.tencent.qcloud.yogo.ui.red.TribeRedPackOpenRoomDialog_GeneratedInjector;
import com.tencent.qcloud.yogo.ui.tribe.TribeGroupInfoActivity_GeneratedInjector;
import com.tencent.qcloud.yogo.ui.tribe.TribeGroupMemberActivity_GeneratedInjector;
import com.tencent.qcloud.yogo.viewmodel.ChatVM_HiltModules;
import com.tencent.qcloud.yogo.viewmodel.FriendVM_HiltModules;
import com.tencent.qcloud.yogo.viewmodel.TribeRedVM_HiltModules;
import com.tencent.qcloud.yogo.viewmodel.TribeVM_HiltModules;
import com.nordalia.capsule.crosspk.CrossPKSelectDialog_GeneratedInjector;
import com.nordalia.capsule.crosspk.CrossPKSupportDialog_GeneratedInjector;
import com.nordalia.capsule.crosspk.CrossPKSupportVM_HiltModules;
import com.nordalia.capsule.crosspk.CrossReceiveInvitePKVM_HiltModules;
import com.nordalia.capsule.dialog.TreasureChestDialog_GeneratedInjector;
import com.nordalia.capsule.edit.CapsuleEditVM_HiltModules;
import com.nordalia.capsule.game.GameWebDialog_GeneratedInjector;
import com.nordalia.capsule.music.PlayMusicActivity_GeneratedInjector;
import com.nordalia.capsule.room.CapsuleVM_HiltModules;
import com.nordalia.capsule.setting.CapsuleSettingVM_HiltModules;
import com.nordalia.capsule.setting.background.CapsuleCustomBgFragment_GeneratedInjector;
import com.nordalia.common.di.CommonRepoEntryPoint;
import com.nordalia.common.di.NetworkModule;
import com.nordalia.common.ui.login.viewmodel.LoginVM_HiltModules;
import com.nordalia.di.CapsuleRepositoryEntryPoint;
import com.nordalia.di.HomeNetworkModule;
import com.nordalia.di.WallEntryPoint;
import com.nordalia.home.fragment.MainHomeDiscoverFragment_GeneratedInjector;
import com.nordalia.home.fragment.MainHomeFragment_GeneratedInjector;
import com.nordalia.home.fragment.MainHomeMineItemFragment_GeneratedInjector;
import com.nordalia.me.di.MeNetworkModule;
import com.nordalia.me.edit.UserInfoEditVM_HiltModules;
import com.nordalia.me.medal.mine.MedalMineItemFragment_GeneratedInjector;
import com.nordalia.me.shop.ShopFragment_GeneratedInjector;
import com.nordalia.me.shop.ShopUserRelationshipCardDialog_GeneratedInjector;
import com.nordalia.me.shop.ShopVM_HiltModules;
import com.nordalia.moment.MomentFragment_GeneratedInjector;
import com.nordalia.moment.di.MomentNetworkModule;
import com.nordalia.moment.viewmodel.MomentItemVM_HiltModules;
import com.nordalia.userevent.UserEventUploadFragment_GeneratedInjector;
import com.nordalia.userevent.UserEventUploadVM_HiltModules;

import dagger.hilt.android.internal.managers.ViewComponentManager;

// Component hierarchy of the application's dependency graph and the modules binding each subcomponent builder.
public final class YogoApplication_HiltComponents {
  /**
   * Bottom of the chain: only ViewWithFragmentComponentBuilderModule names it, and only
   * FragmentC installs that module, so this component always sits beneath a
   * FragmentC. It installs no modules of its own.
   */
  @dagger.Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
    /**
     * bind in ViewWithFragmentComponentBuilderModule takes this builder and returns dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder, the
     * type it extends; the two must change together.
     */
    @dagger.Subcomponent.Builder
    public interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installs ViewWithFragmentComponentBuilderModule, which makes ViewWithFragmentC its
   * child. The class implements one interface per fragment or dialog type handled at this level,
   * gathered from the chat, capsule, home, me, moment and other packages. A new fragment or dialog
   * needs its interface added here. Every named interface must still exist, because this class has
   * to implement each one it lists.
   */
  @dagger.Subcomponent(
      modules = ViewWithFragmentComponentBuilderModule.class
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements TUIC2CChatFragment_GeneratedInjector,
      TUIGroupChatFragment_GeneratedInjector,
      AtTribeMemberDialog_GeneratedInjector,
      MainMessageFriendFragment_GeneratedInjector,
      OpenChatRedDialogFragment_GeneratedInjector,
      SendRedDialogFragment_GeneratedInjector,
      TribeRedConfigDialog_GeneratedInjector,
      TribeRedPackOpenRoomDialog_GeneratedInjector,
      com.nordalia.capsule.cro.CrossPKDetailDialog_GeneratedInjector,
      com.nordalia.capsule.crosspk.CrossPKInviteDialog_GeneratedInjector,
      com.nordalia.capsule.crosspk.CrossPKRecordDialog_GeneratedInjector,
      CrossPKSelectDialog_GeneratedInjector,
      CrossPKSupportDialog_GeneratedInjector,
      com.nordalia.capsule.dialog.FriendDialogFragment_GeneratedInjector,
      TreasureChestDialog_GeneratedInjector,
      com.nordalia.capsule.emoji.EmojiGridPageFragment_GeneratedInjector,
      com.nordalia.capsule.game.GameListDialog_GeneratedInjector,
      GameWebDialog_GeneratedInjector,
      com.nordalia.capsule.gift.GiftPanelDialog_GeneratedInjector,
      com.nordalia.capsule.more.theme.MicThemeDialogFragment_GeneratedInjector,
      com.nordalia.capsule.profile.CapsuleMemberFragment_GeneratedInjector,
      com.nordalia.capsule.profile.CapsuleProfileFragment_GeneratedInjector,
      com.nordalia.capsule.rank.CapsuleSubTabListFragment_GeneratedInjector,
      com.nordalia.capsule.redpack.RedHistoryFragment_GeneratedInjector,
      com.nordalia.capsule.redpack.RedPackOpenRoomDialog_GeneratedInjector,
      com.nordalia.capsule.setting.background.CapsuleBgOnlineFragment_GeneratedInjector,
      CapsuleCustomBgFragment_GeneratedInjector,
      com.nordalia.capsule.userDialog.UserInfoDialog_GeneratedInjector,
      com.nordalia.capsule.ytbvideo.CapsuleYtbVideoUnlockDialog_GeneratedInjector,
      com.nordalia.capsule.ytbvideo.YoutubeOperateDialog_GeneratedInjector,
      com.nordalia.capsule.ytbvideo.YoutubeVideoListFragment_GeneratedInjector,
      com.nordalia.common.ui.home.fragment.MainHomeMineFragment_GeneratedInjector,
      com.nordalia.home.dialog.SignInResultDialog_GeneratedInjector,
      com.nordalia.home.dialog.SignInTasksInDialog_GeneratedInjector,
      MainHomeDiscoverFragment_GeneratedInjector,
      MainHomeFragment_GeneratedInjector,
      com.nordalia.home.fragment.MainHomeHotFragment_GeneratedInjector,
      MainHomeMineItemFragment_GeneratedInjector,
      com.nordalia.me.bill.BillFragment_GeneratedInjector,
      com.nordalia.me.fans.FansFragment_GeneratedInjector,
      com.nordalia.me.follow.FollowFragment_GeneratedInjector,
      com.nordalia.me.fragment.MainMeFragment_GeneratedInjector,
      com.nordalia.me.level.LevelItemFragment_GeneratedInjector,
      MedalMineItemFragment_GeneratedInjector,
      ShopFragment_GeneratedInjector,
      ShopUserRelationshipCardDialog_GeneratedInjector,
      com.nordalia.me.svip.SVIPFragment_GeneratedInjector,
      com.nordalia.me.user.UserInfoEffectPreviewDialog_GeneratedInjector,
      com.nordalia.me.user.UserInfoFragment_GeneratedInjector,
      com.nordalia.me.vip.VipDetailFragment_GeneratedInjector,
      com.nordalia.me.vip.VipInfoFragment_GeneratedInjector,
      com.nordalia.me.visitor.VisitorFragment_GeneratedInjector,
      com.nordalia.moment.MainMomentFragment_GeneratedInjector,
      MomentFragment_GeneratedInjector,
      com.nordalia.rank.RankSubTabListFragment_GeneratedInjector,
      com.nordalia.search.SearchFragment_GeneratedInjector,
      com.nordalia.userevent.MainUserEventFragment_GeneratedInjector,
      UserEventUploadFragment_GeneratedInjector,
      com.nordalia.webview.WebDialog_GeneratedInjector,
      dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    // Extends dagger.hilt.android.internal.builders.FragmentComponentBuilder, the return type of FragmentComponentBuilderModule.bind.
    @dagger.Subcomponent.Builder
    public interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    }
  }

  /**
   * Reached only through ViewComponentBuilderModule, which ActivityC installs. It
   * therefore sits directly under the activity level, apart from ViewWithFragmentC under
   * FragmentC.
   */
  @dagger.Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
    /**
     * dagger.hilt.android.internal.builders.ViewComponentBuilder, the interface this builder
     * extends, is the return type of ViewComponentBuilderModule.bind, which takes this builder as
     * its parameter, so the two signatures must change together. The builder declares nothing of
     * its own, so a ViewC can be started only through the inherited builder methods. Each build
     * yields a fresh ViewC with its own ViewScoped instances, kept apart from those of any
     * ViewWithFragmentC even though both carry the same scope annotation.
     */
    @dagger.Subcomponent.Builder
    public interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule listed here has a KeyModule partner from the same outer module in
   * ActivityRetainedC's list. Adding or removing a ViewModel module means editing both
   * lists. The one entry here without a partner is dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.
   * Because ActivityRetainedC, not ActivityC, installs
   * ViewModelComponentBuilderModule, this component is a sibling of ActivityC rather than
   * its child. Anything installed only in ActivityC or below is outside its ancestry.
   */
  @dagger.Subcomponent(
      modules = {
          com.nordalia.capsule.music.AddHotMusicVM_HiltModules.BindsModule.class,
          com.nordalia.me.bill.BillVM_HiltModules.BindsModule.class,
          com.nordalia.me.birthday.BirthdayRewardVM_HiltModules.BindsModule.class,
          com.nordalia.capsule.setting.vm.BlackManagerVM_HiltModules.BindsModule.class,
          com.nordalia.capsule.setting.background.CapsuleBgVM_HiltModules.BindsModule.class,
          CapsuleEditVM_HiltModules.BindsModule.class,
          com.nordalia.capsule.profile.CapsuleProfileInfoVM_HiltModules.BindsModule.class,
          com.nordalia.capsule.profile.CapsuleProfileMemberVM_HiltModules.BindsModule.class,
          com.nordalia.capsule.rank.CapsuleRankVM_HiltModules.BindsModule.class,
          CapsuleSettingVM_HiltModules.BindsModule.class,
          com.nordalia.capsule.setting.vm.CapsuleSwitchVM_HiltModules.BindsModule.class,
          CapsuleVM_HiltModules.BindsModule.class,
          com.nordalia.wallet.ChargeVM_HiltModules.BindsModule.class,
          com.nordalia.me.black.ChatBlackListVM_HiltModules.BindsModule.class,
          ChatSendRedVM_HiltModules.BindsModule.class,
          ChatVM_HiltModules.BindsModule.class,
          com.nordalia.home.countryRoom.CountryRoomVm_HiltModules.BindsModule.class,
          com.nordalia.capsule.crosspk.CrossPKRecordVM_HiltModules.BindsModule.class,
          com.nordalia.capsule.crosspk.CrossPKSelectVM_HiltModules.BindsModule.class,
          CrossPKSupportVM_HiltModules.BindsModule.class,
          CrossReceiveInvitePKVM_HiltModules.BindsModule.class,
          com.nordalia.capsule.eidtDesc.EditDescVm_HiltModules.BindsModule.class,
          com.nordalia.capsule.emoji.EmojiVm_HiltModules.BindsModule.class,
          com.nordalia.me.follow.FFVViewModel_HiltModules.BindsModule.class,
          com.nordalia.login.viewmodel.FeedBackV2VM_HiltModules.BindsModule.class,
          FriendVM_HiltModules.BindsModule.class,
          com.nordalia.capsule.game.GameVm_HiltModules.BindsModule.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          com.nordalia.common.ui.login.viewmodel.ImproveInfoVM_HiltModules.BindsModule.class,
          com.nordalia.me.level.LevelInfoVm_HiltModules.BindsModule.class,
          LoginVM_HiltModules.BindsModule.class,
          com.nordalia.home.vm.MainDiscoverVM_HiltModules.BindsModule.class,
          com.nordalia.home.vm.MainHomeVM_HiltModules.BindsModule.class,
          com.nordalia.me.viewmodel.MainMeVM_HiltModules.BindsModule.class,
          com.nordalia.rank.MainRankVM_HiltModules.BindsModule.class,
          com.nordalia.me.medal.MedalVM_HiltModules.BindsModule.class,
          com.nordalia.capsule.more.theme.MicThemeVM_HiltModules.BindsModule.class,
          com.nordalia.home.vm.MineColFoVM_HiltModules.BindsModule.class,
          MomentItemVM_HiltModules.BindsModule.class,
          com.nordalia.moment.viewmodel.MomentVM_HiltModules.BindsModule.class,
          com.nordalia.capsule.redpack.RedVM_HiltModules.BindsModule.class,
          com.nordalia.capsule.report.ReportVM_HiltModules.BindsModule.class,
          com.nordalia.search.SearchVM_HiltModules.BindsModule.class,
          com.nordalia.me.password.SetPwdVM_HiltModules.BindsModule.class,
          com.nordalia.me.shop.ShopFriendVM_HiltModules.BindsModule.class,
          ShopVM_HiltModules.BindsModule.class,
          com.nordalia.home.vm.SignInVM_HiltModules.BindsModule.class,
          com.nordalia.me.svip.SvipVM_HiltModules.BindsModule.class,
          com.nordalia.me.setting.SwitchEffectVM_HiltModules.BindsModule.class,
          TribeRedVM_HiltModules.BindsModule.class,
          TribeVM_HiltModules.BindsModule.class,
          com.nordalia.userevent.UserEventDetailVM_HiltModules.BindsModule.class,
          com.nordalia.userevent.UserEventRecordVM_HiltModules.BindsModule.class,
          UserEventUploadVM_HiltModules.BindsModule.class,
          com.nordalia.userevent.UserEventVM_HiltModules.BindsModule.class,
          com.nordalia.capsule.userDialog.UserInfoDialogVM_HiltModules.BindsModule.class,
          UserInfoEditVM_HiltModules.BindsModule.class,
          com.nordalia.me.user.UserInfoVM_HiltModules.BindsModule.class,
          com.nordalia.me.vip.VipVM_HiltModules.BindsModule.class,
          com.nordalia.capsule.dialog.VoiceUserVM_HiltModules.BindsModule.class,
          com.nordalia.capsule.ytbvideo.YtbUnlockVM_HiltModules.BindsModule.class,
          com.nordalia.capsule.ytbvideo.YtbVideoVM_HiltModules.BindsModule.class
      }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    // Extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder, the return type of ViewModelComponentBuilderModule.bind.
    @dagger.Subcomponent.Builder
    public interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    }
  }

  /**
   * Installs the builder modules for FragmentC and ViewC, which makes both of them
   * its children. The interface list follows the same rule as FragmentC's: one entry per
   * activity type handled here, and every named interface must exist. The list also takes in the
   * tuichat and tribe activities from the chat packages.
   */
  @dagger.Subcomponent(
      modules = {
          dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentComponentBuilderModule.class,
          ViewComponentBuilderModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements TUIC2CChatActivity_GeneratedInjector,
      TUIGroupChatActivity_GeneratedInjector,
      TribeGroupInfoActivity_GeneratedInjector,
      TribeGroupMemberActivity_GeneratedInjector,
      com.nordalia.capsule.edit.CapsuleEditActivity_GeneratedInjector,
      com.nordalia.capsule.eidtDesc.EditDescActivity_GeneratedInjector,
      com.nordalia.capsule.music.AddHotMusicActivity_GeneratedInjector,
      com.nordalia.capsule.music.AddLocalMusicActivity_GeneratedInjector,
      PlayMusicActivity_GeneratedInjector,
      com.nordalia.capsule.redpack.RedHistoryActivity_GeneratedInjector,
      com.nordalia.capsule.report.ReportActivity_GeneratedInjector,
      com.nordalia.capsule.room.CapsuleActivity_GeneratedInjector,
      com.nordalia.capsule.setting.CapsuleBlackActivity_GeneratedInjector,
      com.nordalia.capsule.setting.CapsuleManagerActivity_GeneratedInjector,
      com.nordalia.capsule.setting.CapsuleSettingActivity_GeneratedInjector,
      com.nordalia.capsule.setting.CapsuleSwitchActivity_GeneratedInjector,
      com.nordalia.capsule.setting.background.CapsuleBackgroundActivity_GeneratedInjector,
      com.nordalia.dailytasks.DailyTasksActivity_GeneratedInjector,
      com.nordalia.home.UserInfoDetailActivity_GeneratedInjector,
      com.nordalia.home.countryRoom.CountryRoomActivity_GeneratedInjector,
      com.nordalia.language.LanguageActivity_GeneratedInjector,
      com.nordalia.login.CountriesActivity_GeneratedInjector,
      com.nordalia.login.ImproveInfoActivity_GeneratedInjector,
      com.nordalia.login.LoginActivity_GeneratedInjector,
      com.nordalia.login.LoginEmailActivity_GeneratedInjector,
      com.nordalia.login.LoginFeedBackActivity_GeneratedInjector,
      com.nordalia.login.LoginIDActivity_GeneratedInjector,
      com.nordalia.login.SplashActivity_GeneratedInjector,
      com.nordalia.main.MainActivity_GeneratedInjector,
      com.nordalia.me.bill.BillActivity_GeneratedInjector,
      com.nordalia.me.birthday.BirthdayActivity_GeneratedInjector,
      com.nordalia.me.black.ChatBlackListActivity_GeneratedInjector,
      com.nordalia.me.edit.EditUserInfoActivity_GeneratedInjector,
      com.nordalia.me.fans.FansActivity_GeneratedInjector,
      com.nordalia.me.follow.FollowActivity_GeneratedInjector,
      com.nordalia.me.level.LevelActivity_GeneratedInjector,
      com.nordalia.me.medal.MedalActivity_GeneratedInjector,
      com.nordalia.me.medal.mine.MedalMineActivity_GeneratedInjector,
      com.nordalia.me.password.SetPwdActivity_GeneratedInjector,
      com.nordalia.me.setting.SwitchEffectActivity_GeneratedInjector,
      com.nordalia.me.shop.MineShopActivity_GeneratedInjector,
      com.nordalia.me.svip.SVIPActivity_GeneratedInjector,
      com.nordalia.me.user.UserInfoActivity_GeneratedInjector,
      com.nordalia.me.vip.VipActivity_GeneratedInjector,
      com.nordalia.me.vip.VipDetailActivity_GeneratedInjector,
      com.nordalia.me.visitor.VisitorActivity_GeneratedInjector,
      com.nordalia.moment.MomentDetailsActivity_GeneratedInjector,
      com.nordalia.moment.PublishMomentActivity_GeneratedInjector,
      com.nordalia.rank.MainRankActivity_GeneratedInjector,
      com.nordalia.search.SearchActivity_GeneratedInjector,
      com.nordalia.userevent.UserEventDetailActivity_GeneratedInjector,
      com.nordalia.userevent.UserEventRecordActivity_GeneratedInjector,
      com.nordalia.userevent.UserEventUploadActivity_GeneratedInjector,
      com.nordalia.wallet.ChargeActivity_GeneratedInjector,
      com.nordalia.webview.WebViewActivity_GeneratedInjector,
      dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    // Extends dagger.hilt.android.internal.builders.ActivityComponentBuilder, the return type of ActivityComponentBuilderModule.bind.
    @dagger.Subcomponent.Builder
    public interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    }
  }

  /**
   * Installs ActivityComponentBuilderModule and ViewModelComponentBuilderModule, so it is the
   * common parent of ActivityC and ViewModelC. It is reached from
   * SingletonC through ActivityRetainedComponentBuilderModule. Each KeyModule here pairs
   * with the BindsModule of the same outer module in ViewModelC's list. dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule, dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule and
   * the two builder modules are the entries without a partner.
   */
  @dagger.Subcomponent(
      modules = {
          com.nordalia.capsule.music.AddHotMusicVM_HiltModules.KeyModule.class,
          com.nordalia.me.bill.BillVM_HiltModules.KeyModule.class,
          com.nordalia.me.birthday.BirthdayRewardVM_HiltModules.KeyModule.class,
          com.nordalia.capsule.setting.vm.BlackManagerVM_HiltModules.KeyModule.class,
          com.nordalia.capsule.setting.background.CapsuleBgVM_HiltModules.KeyModule.class,
          CapsuleEditVM_HiltModules.KeyModule.class,
          com.nordalia.capsule.profile.CapsuleProfileInfoVM_HiltModules.KeyModule.class,
          com.nordalia.capsule.profile.CapsuleProfileMemberVM_HiltModules.KeyModule.class,
          com.nordalia.capsule.rank.CapsuleRankVM_HiltModules.KeyModule.class,
          CapsuleSettingVM_HiltModules.KeyModule.class,
          com.nordalia.capsule.setting.vm.CapsuleSwitchVM_HiltModules.KeyModule.class,
          CapsuleVM_HiltModules.KeyModule.class,
          com.nordalia.wallet.ChargeVM_HiltModules.KeyModule.class,
          com.nordalia.me.black.ChatBlackListVM_HiltModules.KeyModule.class,
          ChatSendRedVM_HiltModules.KeyModule.class,
          ChatVM_HiltModules.KeyModule.class,
          com.nordalia.home.countryRoom.CountryRoomVm_HiltModules.KeyModule.class,
          com.nordalia.capsule.crosspk.CrossPKRecordVM_HiltModules.KeyModule.class,
          com.nordalia.capsule.crosspk.CrossPKSelectVM_HiltModules.KeyModule.class,
          CrossPKSupportVM_HiltModules.KeyModule.class,
          CrossReceiveInvitePKVM_HiltModules.KeyModule.class,
          com.nordalia.capsule.eidtDesc.EditDescVm_HiltModules.KeyModule.class,
          com.nordalia.capsule.emoji.EmojiVm_HiltModules.KeyModule.class,
          com.nordalia.me.follow.FFVViewModel_HiltModules.KeyModule.class,
          com.nordalia.login.viewmodel.FeedBackV2VM_HiltModules.KeyModule.class,
          FriendVM_HiltModules.KeyModule.class,
          com.nordalia.capsule.game.GameVm_HiltModules.KeyModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule.class,
          com.nordalia.common.ui.login.viewmodel.ImproveInfoVM_HiltModules.KeyModule.class,
          com.nordalia.me.level.LevelInfoVm_HiltModules.KeyModule.class,
          LoginVM_HiltModules.KeyModule.class,
          com.nordalia.home.vm.MainDiscoverVM_HiltModules.KeyModule.class,
          com.nordalia.home.vm.MainHomeVM_HiltModules.KeyModule.class,
          com.nordalia.me.viewmodel.MainMeVM_HiltModules.KeyModule.class,
          com.nordalia.rank.MainRankVM_HiltModules.KeyModule.class,
          com.nordalia.me.medal.MedalVM_HiltModules.KeyModule.class,
          com.nordalia.capsule.more.theme.MicThemeVM_HiltModules.KeyModule.class,
          com.nordalia.home.vm.MineColFoVM_HiltModules.KeyModule.class,
          MomentItemVM_HiltModules.KeyModule.class,
          com.nordalia.moment.viewmodel.MomentVM_HiltModules.KeyModule.class,
          com.nordalia.capsule.redpack.RedVM_HiltModules.KeyModule.class,
          com.nordalia.capsule.report.ReportVM_HiltModules.KeyModule.class,
          com.nordalia.search.SearchVM_HiltModules.KeyModule.class,
          com.nordalia.me.password.SetPwdVM_HiltModules.KeyModule.class,
          com.nordalia.me.shop.ShopFriendVM_HiltModules.KeyModule.class,
          ShopVM_HiltModules.KeyModule.class,
          com.nordalia.home.vm.SignInVM_HiltModules.KeyModule.class,
          com.nordalia.me.svip.SvipVM_HiltModules.KeyModule.class,
          com.nordalia.me.setting.SwitchEffectVM_HiltModules.KeyModule.class,
          TribeRedVM_HiltModules.KeyModule.class,
          TribeVM_HiltModules.KeyModule.class,
          com.nordalia.userevent.UserEventDetailVM_HiltModules.KeyModule.class,
          com.nordalia.userevent.UserEventRecordVM_HiltModules.KeyModule.class,
          UserEventUploadVM_HiltModules.KeyModule.class,
          com.nordalia.userevent.UserEventVM_HiltModules.KeyModule.class,
          com.nordalia.capsule.userDialog.UserInfoDialogVM_HiltModules.KeyModule.class,
          UserInfoEditVM_HiltModules.KeyModule.class,
          com.nordalia.me.user.UserInfoVM_HiltModules.KeyModule.class,
          com.nordalia.me.vip.VipVM_HiltModules.KeyModule.class,
          com.nordalia.capsule.dialog.VoiceUserVM_HiltModules.KeyModule.class,
          ActivityComponentBuilderModule.class,
          ViewModelComponentBuilderModule.class,
          com.nordalia.capsule.ytbvideo.YtbUnlockVM_HiltModules.KeyModule.class,
          com.nordalia.capsule.ytbvideo.YtbVideoVM_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    // Extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder, the return type of ActivityRetainedComponentBuilderModule.bind.
    @dagger.Subcomponent.Builder
    public interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Reached straight from SingletonC through ServiceComponentBuilderModule, so no
   * activity-level component is in its ancestry.
   */
  @dagger.Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    /**
     * Extends dagger.hilt.android.internal.builders.ServiceComponentBuilder, the return type of ServiceComponentBuilderModule.bind.
     */
    @dagger.Subcomponent.Builder
    public interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    }
  }

  /**
   * Root of the chain: no builder module in this file names it, and it declares no nested builder.
   * dagger.hilt.android.internal.modules.ApplicationContextModule is the module type that Hilt_YogoApplication constructs with the application instance
   * and passes to setApplicationContextModule. The feature network modules are listed only here, at
   * the top, so every component below has them in its ancestry. YogoApplication_GeneratedInjector is the type
   * Hilt_YogoApplication casts its generated component to before injecting the application. The
   * two builder modules make ActivityRetainedC and ServiceC the root's only
   * children.
   */
  @javax.inject.Singleton
  @dagger.Component(
      modules = {
          dagger.hilt.android.internal.modules.ApplicationContextModule.class,
          dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HomeNetworkModule.class,
          IMNetworkModule.class,
          MeNetworkModule.class,
          MomentNetworkModule.class,
          NetworkModule.class,
          ActivityRetainedComponentBuilderModule.class,
          ServiceComponentBuilderModule.class
      }
  )
  public abstract static class SingletonC implements com.almefen.yogo.YogoApplication_GeneratedInjector, CommonRepoEntryPoint,
      CapsuleRepositoryEntryPoint, WallEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, dagger.hilt.internal.GeneratedComponent {
  }

  /**
   * Each builder module below ties one nested builder to the builder type returned by its bind method.
   * The component that installs the module becomes the parent of the one named in subcomponents.
   * FragmentC is the only component that installs this one.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @dagger.hilt.migration.DisableInstallInCheck
  public interface ViewWithFragmentComponentBuilderModule {
    /**
     * Binds has no body: Dagger answers each request for ViewWithFragmentComponentBuilder inside
     * FragmentC, or any component under it, with the ViewWithFragmentC.Builder that the
     * subcomponents attribute makes available there. No other module in this file binds that type,
     * so the binding exists only from FragmentC down. FragmentC's
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint is the interface through
     * which it is read from outside the graph. Each ViewWithFragmentC built this way has the
     * FragmentC that supplied the builder as its parent, so its objects can use that fragment
     * component's FragmentScoped and ActivityScoped bindings.
     */
    @dagger.Binds
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @dagger.hilt.migration.DisableInstallInCheck
  public interface FragmentComponentBuilderModule {
    /**
     * A request for dagger.hilt.android.internal.builders.FragmentComponentBuilder made against an
     * ActivityC resolves here to a FragmentC.Builder, and ActivityC exposes it through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint. Each FragmentC built from it
     * has that ActivityC as parent: two FragmentC built from the same ActivityC share its
     * ActivityScoped instances but each holds its own FragmentScoped ones, while a FragmentC built
     * from a different ActivityC sees that activity component's instances instead. Because
     * ActivityRetainedC does not install this module, no FragmentC can be built without an
     * ActivityC above it.
     */
    @dagger.Binds
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, next to FragmentComponentBuilderModule.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @dagger.hilt.migration.DisableInstallInCheck
  public interface ViewComponentBuilderModule {
    /**
     * The two builder modules that ActivityC installs bind different return types,
     * dagger.hilt.android.internal.builders.ViewComponentBuilder here and FragmentComponentBuilder
     * in the other, so they do not clash; a second binding of ViewComponentBuilder in the same
     * component would be a duplicate binding error. ActivityC reaches this builder through
     * ViewComponentManager.ViewComponentBuilderEntryPoint. A ViewC built here sees activity-level
     * and higher bindings but none installed in FragmentC, which is what separates it from
     * ViewWithFragmentC.
     */
    @dagger.Binds
    dagger.hilt.android.internal.builders.ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, not ActivityC, which is why
   * ViewModelC and ActivityC are siblings.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @dagger.hilt.migration.DisableInstallInCheck
  public interface ViewModelComponentBuilderModule {
    /**
     * The bound ViewModelC.Builder builds a ViewModelC whose parent is the ActivityRetainedC that
     * installed this module, so ActivityRetainedScoped and Singleton bindings reach ViewModels
     * while ActivityScoped and FragmentScoped ones do not. Each built ViewModelC keeps its own
     * ViewModelScoped instances; two ViewModelC built from the same ActivityRetainedC share only
     * what lies above them. Once built, its bindings are read through
     * HiltViewModelFactory.ViewModelFactoriesEntryPoint, which ViewModelC implements.
     */
    @dagger.Binds
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module; it is the only path from the retained level
   * down to activity, fragment and view components.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @dagger.hilt.migration.DisableInstallInCheck
  public interface ActivityComponentBuilderModule {
    /**
     * ActivityRetainedC exposes this binding through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint. If two ActivityC instances are
     * built from the same ActivityRetainedC, an ActivityRetainedScoped object is created once and
     * handed to both, while each gets its own ActivityScoped object. Binds requires the parameter
     * type to be assignable to the return type, so changing ActivityC.Builder's supertype without
     * changing this return type breaks the binding.
     */
    @dagger.Binds
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC installs this module; it is the only path from the root to the
   * activity-level components.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @dagger.hilt.migration.DisableInstallInCheck
  public interface ActivityRetainedComponentBuilderModule {
    /**
     * SingletonC reaches this binding through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
     * which it implements. SingletonC is the only component in this file with Singleton scope and
     * it installs the feature network modules. As a result, every ActivityRetainedC and everything
     * under it draws the same singleton instances from those modules, while ActivityRetainedScoped
     * objects are created afresh for each ActivityRetainedC built here.
     */
    @dagger.Binds
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC installs this module, alongside ActivityRetainedComponentBuilderModule.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @dagger.hilt.migration.DisableInstallInCheck
  public interface ServiceComponentBuilderModule {
    /**
     * SingletonC reaches this binding through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint. Each ServiceC built here has
     * SingletonC as its direct parent, so it sees the singleton bindings and nothing from the
     * activity levels. ServiceC implements only ServiceComponent and GeneratedComponent, with no
     * injector interface, so a service class that needs members injected through it must have its
     * interface added to ServiceC, the way FragmentC and ActivityC list theirs.
     */
    @dagger.Binds
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
