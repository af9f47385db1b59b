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
import com.nordalia.capsule.crosspk.CrossPKSelectDialogComponent;
import com.nordalia.capsule.crosspk.CrossPKSupportDialogComponent;
import com.nordalia.capsule.crosspk.CrossPKSupportVMHiltModule;
import com.nordalia.capsule.crosspk.CrossReceiveInvitePKVMHiltModule;
import com.nordalia.capsule.dialog.CapsuleRankDialogComponent;
import com.nordalia.capsule.edit.CapsuleEditVMModule;
import com.nordalia.capsule.game.GameWebDialogComponent;
import com.nordalia.capsule.music.PlayMusicActivityComponent;
import com.nordalia.capsule.room.CapsuleViewModelModule;
import com.nordalia.capsule.setting.CapsuleSettingVMModule;
import com.nordalia.capsule.setting.background.CapsuleCustomBgFragmentComponent;
import com.nordalia.common.di.CommonRepoEntryPoint;
import com.nordalia.common.di.NetworkModule;
import com.nordalia.common.ui.login.viewmodel.LoginVMModule;
import com.nordalia.di.CapsuleRepositoryEntryPoint;
import com.nordalia.di.HomeNetworkModule;
import com.nordalia.di.WallEntryPoint;
import com.nordalia.home.fragment.MainHomeDiscoverFragmentSubcomponent;
import com.nordalia.home.fragment.MainHomeFragmentSubcomponent;
import com.nordalia.home.fragment.MainHomeMineItemFragmentSubcomponent;
import com.nordalia.me.di.MeNetworkModule;
import com.nordalia.me.edit.UserInfoEditViewModelModule;
import com.nordalia.me.medal.mine.MedalMineItemFragmentComponent;
import com.nordalia.me.shop.ShopFragmentComponent;
import com.nordalia.me.shop.ShopUserRelationshipCardDialogComponent;
import com.nordalia.me.shop.ShopVMHiltModule;
import com.nordalia.moment.MomentFragmentComponent;
import com.nordalia.moment.di.MomentNetworkModule;
import com.nordalia.moment.viewmodel.MomentItemVMHiltModule;
import com.nordalia.userevent.UserEventUploadFragmentComponent;
import com.nordalia.userevent.UserEventUploadViewModelModule;

import x3.p_2;

// Component hierarchy of the application's dependency graph and the modules binding each subcomponent builder.
public final class HiltComponents {
  /**
   * Bottom of the chain: only ViewWithFragmentComponentBuilderModule names it, and only
   * FragmentComponent installs that module, so this component always sits beneath a
   * FragmentComponent. It installs no modules of its own.
   */
  @n3.k_2
  @C3.f_2
  public abstract static class ViewWithFragmentComponent implements r3.g_2, F3.b_2 {
    /**
     * bind in ViewWithFragmentComponentBuilderModule takes this builder and returns u3.g_2, the
     * type it extends; the two must change together.
     */
    @n3.k_2.a_2
    public interface ViewWithFragmentComponentBuilder extends u3.g_2 {
    }
  }

  /**
   * Installs ViewWithFragmentComponentBuilderModule, which makes ViewWithFragmentComponent its
   * child. The class implements one interface per fragment or dialog type handled at this level,
   * gathered from the chat, capsule, home, me, moment and other packages. A new fragment or dialog
   * needs its interface added here. Every named interface must still exist, because this class has
   * to implement each one it lists.
   */
  @n3.k_2(
      modules = ViewWithFragmentComponentBuilderModule.class
  )
  @C3.c_2
  public abstract static class FragmentComponent implements TUIC2CChatFragment_GeneratedInjector,
      TUIGroupChatFragment_GeneratedInjector,
      AtTribeMemberDialog_GeneratedInjector,
      MainMessageFriendFragment_GeneratedInjector,
      OpenChatRedDialogFragment_GeneratedInjector,
      SendRedDialogFragment_GeneratedInjector,
      TribeRedConfigDialog_GeneratedInjector,
      TribeRedPackOpenRoomDialog_GeneratedInjector,
      com.nordalia.capsule.cro.CrossPKDetailDialogComponent,
      com.nordalia.capsule.crosspk.CrossPKInviteDialogInjector,
      com.nordalia.capsule.crosspk.CrossPKRecordDialogInjector,
      CrossPKSelectDialogComponent,
      CrossPKSupportDialogComponent,
      com.nordalia.capsule.dialog.CapsuleGiftDialogComponent,
      CapsuleRankDialogComponent,
      com.nordalia.capsule.emoji.EmojiGridPageFragmentComponent,
      com.nordalia.capsule.game.GameListDialogComponent,
      GameWebDialogComponent,
      com.nordalia.capsule.gift.GiftPanelDialogComponent,
      com.nordalia.capsule.more.theme.MicThemeComponent,
      com.nordalia.capsule.profile.CapsuleMemberFragmentComponent,
      com.nordalia.capsule.profile.CapsuleProfileFragmentComponent,
      com.nordalia.capsule.rank.CapsuleSubTabListFragmentComponent,
      com.nordalia.capsule.redpack.RedHistoryFragmentComponent,
      com.nordalia.capsule.redpack.RedPackOpenRoomDialogComponent,
      com.nordalia.capsule.setting.background.CapsuleBgOnlineFragmentComponent,
      CapsuleCustomBgFragmentComponent,
      com.nordalia.capsule.userDialog.UserInfoDialogComponent,
      com.nordalia.capsule.ytbvideo.CapsuleYtbVideoUnlockDialogComponent,
      com.nordalia.capsule.ytbvideo.YoutubeOperateDialogComponent,
      com.nordalia.capsule.ytbvideo.YoutubeVideoListFragmentComponent,
      com.nordalia.common.ui.home.fragment.MainHomeMineFragmentComponent,
      com.nordalia.home.dialog.SignInResultDialogComponent,
      com.nordalia.home.dialog.SignInTasksInDialogComponent,
      MainHomeDiscoverFragmentSubcomponent,
      MainHomeFragmentSubcomponent,
      com.nordalia.home.fragment.MainHomeHotFragmentSubcomponent,
      MainHomeMineItemFragmentSubcomponent,
      com.nordalia.me.bill.BillFragmentComponent,
      com.nordalia.me.fans.FansFragmentComponent,
      com.nordalia.me.follow.FollowFragmentComponent,
      com.nordalia.me.fragment.MainMeFragmentInjector,
      com.nordalia.me.level.LevelItemFragmentInjector,
      MedalMineItemFragmentComponent,
      ShopFragmentComponent,
      ShopUserRelationshipCardDialogComponent,
      com.nordalia.me.svip.SVIPFragmentComponent,
      com.nordalia.me.user.UserInfoEffectPreviewDialogComponent,
      com.nordalia.me.user.UserInfoFragmentComponent,
      com.nordalia.me.vip.VipDetailFragmentComponent,
      com.nordalia.me.vip.VipInfoFragmentComponent,
      com.nordalia.me.visitor.VisitorFragmentComponent,
      com.nordalia.moment.MainMomentFragmentComponent,
      MomentFragmentComponent,
      com.nordalia.rank.RankSubTabListFragmentComponent,
      com.nordalia.search.SearchFragmentComponent,
      com.nordalia.userevent.MainUserEventFragmentComponent,
      UserEventUploadFragmentComponent,
      com.nordalia.webview.WebDialogComponent,
      r3.c_2, dagger.hilt.android.internal.lifecycle.a_2.c_2, p_2.c_2, F3.b_2 {
    // Extends u3.c_2, the return type of FragmentComponentBuilderModule.bind.
    @n3.k_2.a_2
    public interface FragmentComponentBuilder extends u3.c_2 {
    }
  }

  /**
   * Reached only through ViewComponentBuilderModule, which ActivityComponent installs. It
   * therefore sits directly under the activity level, apart from ViewWithFragmentComponent under
   * FragmentComponent.
   */
  @n3.k_2
  @C3.f_2
  public abstract static class ViewComponent implements r3.e_2, F3.b_2 {
    @n3.k_2.a_2
    public interface ViewComponentBuilder extends u3.e_2 {
    }
  }

  /**
   * Each BindsModule listed here has a KeyModule partner from the same outer module in
   * ActivityRetainedComponent's list. Adding or removing a ViewModel module means editing both
   * lists. The one entry here without a partner is dagger.hilt.android.internal.lifecycle.i_2.
   * Because ActivityRetainedComponent, not ActivityComponent, installs
   * ViewModelComponentBuilderModule, this component is a sibling of ActivityComponent rather than
   * its child. Anything installed only in ActivityComponent or below is outside its ancestry.
   */
  @n3.k_2(
      modules = {
          com.nordalia.capsule.music.AddHotMusicViewModelModule.BindsModule.class,
          com.nordalia.me.bill.BillVMModule.BindsModule.class,
          com.nordalia.me.birthday.BirthdayRewardVMModule.BindsModule.class,
          com.nordalia.capsule.setting.vm.BlackManagerVMModule.BindsModule.class,
          com.nordalia.capsule.setting.background.CapsuleBgVMModule.BindsModule.class,
          CapsuleEditVMModule.BindsModule.class,
          com.nordalia.capsule.profile.CapsuleProfileInfoVMModule.BindsModule.class,
          com.nordalia.capsule.profile.CapsuleProfileMemberVMModule.BindsModule.class,
          com.nordalia.capsule.rank.CapsuleRankViewModelModule.BindsModule.class,
          CapsuleSettingVMModule.BindsModule.class,
          com.nordalia.capsule.setting.vm.CapsuleSwitchVMModule.BindsModule.class,
          CapsuleViewModelModule.BindsModule.class,
          com.nordalia.wallet.ChargeVMModule.BindsModule.class,
          com.nordalia.me.black.ChatBlackListVMModule.BindsModule.class,
          ChatSendRedVM_HiltModules.BindsModule.class,
          ChatVM_HiltModules.BindsModule.class,
          com.nordalia.home.countryRoom.CountryRoomVmModule.BindsModule.class,
          com.nordalia.capsule.crosspk.CrossPKRecordVMHiltModule.BindsModule.class,
          com.nordalia.capsule.crosspk.CrossPKSelectVMModule.BindsModule.class,
          CrossPKSupportVMHiltModule.BindsModule.class,
          CrossReceiveInvitePKVMHiltModule.BindsModule.class,
          com.nordalia.capsule.eidtDesc.EditDescViewModelModule.BindsModule.class,
          com.nordalia.capsule.emoji.EmojiViewModelModule.BindsModule.class,
          com.nordalia.me.follow.FFVViewModelModule.BindsModule.class,
          com.nordalia.login.viewmodel.FeedBackV2VMModule.BindsModule.class,
          FriendVM_HiltModules.BindsModule.class,
          com.nordalia.capsule.game.GameViewModelModule.BindsModule.class,
          dagger.hilt.android.internal.lifecycle.i_2.class,
          com.nordalia.common.ui.login.viewmodel.ImproveInfoVMModule.BindsModule.class,
          com.nordalia.me.level.LevelViewModelModule.BindsModule.class,
          LoginVMModule.BindsModule.class,
          com.nordalia.home.vm.MainDiscoverVMModule.BindsModule.class,
          com.nordalia.home.vm.MainHomeVMModule.BindsModule.class,
          com.nordalia.me.viewmodel.MainMeVMHiltModule.BindsModule.class,
          com.nordalia.rank.MainRankViewModelModule.BindsModule.class,
          com.nordalia.me.medal.MedalViewModelModule.BindsModule.class,
          com.nordalia.capsule.more.theme.MicThemeViewModelModule.BindsModule.class,
          com.nordalia.home.vm.MineColFoVMModule.BindsModule.class,
          MomentItemVMHiltModule.BindsModule.class,
          com.nordalia.moment.viewmodel.MomentVMHiltModule.BindsModule.class,
          com.nordalia.capsule.redpack.RedVMModule.BindsModule.class,
          com.nordalia.capsule.report.ReportViewModelModule.BindsModule.class,
          com.nordalia.search.SearchViewModelModule.BindsModule.class,
          com.nordalia.me.password.SetPwdVmModule.BindsModule.class,
          com.nordalia.me.shop.ShopFriendVmModule.BindsModule.class,
          ShopVMHiltModule.BindsModule.class,
          com.nordalia.home.vm.SignInVMModule.BindsModule.class,
          com.nordalia.me.svip.SvipVMHiltModule.BindsModule.class,
          com.nordalia.me.setting.SwitchEffectVmModule.BindsModule.class,
          TribeRedVM_HiltModules.BindsModule.class,
          TribeVM_HiltModules.BindsModule.class,
          com.nordalia.userevent.UserEventDetailViewModelModule.BindsModule.class,
          com.nordalia.userevent.UserEventRecordViewModelModule.BindsModule.class,
          UserEventUploadViewModelModule.BindsModule.class,
          com.nordalia.userevent.UserEventViewModelModule.BindsModule.class,
          com.nordalia.capsule.userDialog.UserInfoDialogVMModule.BindsModule.class,
          UserInfoEditViewModelModule.BindsModule.class,
          com.nordalia.me.user.UserInfoVMHiltModule.BindsModule.class,
          com.nordalia.me.vip.VipVMHiltModule.BindsModule.class,
          com.nordalia.capsule.dialog.CapsuleDialogVMModule.BindsModule.class,
          com.nordalia.capsule.ytbvideo.YtbUnlockVMModule.BindsModule.class,
          com.nordalia.capsule.ytbvideo.YtbVideoVMModule.BindsModule.class
      }
  )
  @C3.e_2
  public abstract static class ViewModelComponent implements r3.f_2, dagger.hilt.android.internal.lifecycle.d_2.d_3, F3.b_2 {
    // Extends u3.f_2, the return type of ViewModelComponentBuilderModule.bind.
    @n3.k_2.a_2
    public interface ViewModelComponentBuilder extends u3.f_2 {
    }
  }

  /**
   * Installs the builder modules for FragmentComponent and ViewComponent, which makes both of them
   * its children. The interface list follows the same rule as FragmentComponent's: one entry per
   * activity type handled here, and every named interface must exist. The list also takes in the
   * tuichat and tribe activities from the chat packages.
   */
  @n3.k_2(
      modules = {
          z3.f_2.class,
          dagger.hilt.android.internal.lifecycle.g_2.class,
          FragmentComponentBuilderModule.class,
          ViewComponentBuilderModule.class
      }
  )
  @C3.b_2
  public abstract static class ActivityComponent implements TUIC2CChatActivity_GeneratedInjector,
      TUIGroupChatActivity_GeneratedInjector,
      TribeGroupInfoActivity_GeneratedInjector,
      TribeGroupMemberActivity_GeneratedInjector,
      com.nordalia.capsule.edit.CapsuleEditActivityComponent,
      com.nordalia.capsule.eidtDesc.EditDescActivityComponent,
      com.nordalia.capsule.music.AddHotMusicActivityComponent,
      com.nordalia.capsule.music.AddLocalMusicActivityComponent,
      PlayMusicActivityComponent,
      com.nordalia.capsule.redpack.RedHistoryActivityComponent,
      com.nordalia.capsule.report.ReportActivityComponent,
      com.nordalia.capsule.room.CapsuleActivityComponent,
      com.nordalia.capsule.setting.CapsuleBlackComponent,
      com.nordalia.capsule.setting.CapsuleManagerComponent,
      com.nordalia.capsule.setting.CapsuleSettingComponent,
      com.nordalia.capsule.setting.CapsuleSwitchComponent,
      com.nordalia.capsule.setting.background.CapsuleBackgroundActivityComponent,
      com.nordalia.dailytasks.DailyTasksActivityComponent,
      host.ActivityHostComponent,
      com.nordalia.home.countryRoom.CountryRoomActivityComponent,
      com.nordalia.language.LanguageActivityComponent,
      com.nordalia.login.CountriesActivityComponent,
      com.nordalia.login.ImproveInfoActivityComponent,
      com.nordalia.login.LoginActivityComponent,
      com.nordalia.login.LoginEmailActivityComponent,
      com.nordalia.login.LoginFeedBackActivityComponent,
      com.nordalia.login.LoginIDActivityComponent,
      com.nordalia.login.SplashActivityComponent,
      entry.ActivityEntryComponent,
      com.nordalia.me.bill.BillActivityComponent,
      com.nordalia.me.birthday.BirthdayActivityComponent,
      com.nordalia.me.black.ChatBlackListActivityComponent,
      com.nordalia.me.edit.EditUserInfoActivityComponent,
      com.nordalia.me.fans.FansActivityComponent,
      com.nordalia.me.follow.FollowActivityComponent,
      com.nordalia.me.level.LevelActivityInjector,
      com.nordalia.me.medal.MedalActivityComponent,
      com.nordalia.me.medal.mine.MedalMineActivityComponent,
      com.nordalia.me.password.SetPwdActivityComponent,
      com.nordalia.me.setting.SwitchEffectActivityComponent,
      com.nordalia.me.shop.MineShopActivityComponent,
      com.nordalia.me.svip.SVIPActivityComponent,
      com.nordalia.me.user.UserInfoActivityComponent,
      com.nordalia.me.vip.VipActivityComponent,
      com.nordalia.me.vip.VipDetailActivityComponent,
      com.nordalia.me.visitor.VisitorActivityComponent,
      com.nordalia.moment.MomentDetailsActivityComponent,
      com.nordalia.moment.PublishMomentActivityComponent,
      com.nordalia.rank.MainRankActivityComponent,
      com.nordalia.search.SearchActivityComponent,
      com.nordalia.userevent.UserEventDetailActivityComponent,
      com.nordalia.userevent.UserEventRecordActivityComponent,
      com.nordalia.userevent.UserEventUploadActivityComponent,
      com.nordalia.wallet.ChargeActivityComponent,
      com.nordalia.webview.WebViewActivityComponent,
      r3.a_2, dagger.hilt.android.internal.lifecycle.a_2.a_3, dagger.hilt.android.internal.lifecycle.h_2, x3.g_2.a_2,
      p_2.b_2, F3.b_2 {
    // Extends u3.a_2, the return type of ActivityComponentBuilderModule.bind.
    @n3.k_2.a_2
    public interface ActivityComponentBuilder extends u3.a_2 {
    }
  }

  /**
   * Installs ActivityComponentBuilderModule and ViewModelComponentBuilderModule, so it is the
   * common parent of ActivityComponent and ViewModelComponent. It is reached from
   * SingletonComponent through ActivityRetainedComponentBuilderModule. Each KeyModule here pairs
   * with the BindsModule of the same outer module in ViewModelComponent's list. x3.j_2, x3.k_2 and
   * the two builder modules are the entries without a partner.
   */
  @n3.k_2(
      modules = {
          com.nordalia.capsule.music.AddHotMusicViewModelModule.KeyModule.class,
          com.nordalia.me.bill.BillVMModule.KeyModule.class,
          com.nordalia.me.birthday.BirthdayRewardVMModule.KeyModule.class,
          com.nordalia.capsule.setting.vm.BlackManagerVMModule.KeyModule.class,
          com.nordalia.capsule.setting.background.CapsuleBgVMModule.KeyModule.class,
          CapsuleEditVMModule.KeyModule.class,
          com.nordalia.capsule.profile.CapsuleProfileInfoVMModule.KeyModule.class,
          com.nordalia.capsule.profile.CapsuleProfileMemberVMModule.KeyModule.class,
          com.nordalia.capsule.rank.CapsuleRankViewModelModule.KeyModule.class,
          CapsuleSettingVMModule.KeyModule.class,
          com.nordalia.capsule.setting.vm.CapsuleSwitchVMModule.KeyModule.class,
          CapsuleViewModelModule.KeyModule.class,
          com.nordalia.wallet.ChargeVMModule.KeyModule.class,
          com.nordalia.me.black.ChatBlackListVMModule.KeyModule.class,
          ChatSendRedVM_HiltModules.KeyModule.class,
          ChatVM_HiltModules.KeyModule.class,
          com.nordalia.home.countryRoom.CountryRoomVmModule.KeyModule.class,
          com.nordalia.capsule.crosspk.CrossPKRecordVMHiltModule.KeyModule.class,
          com.nordalia.capsule.crosspk.CrossPKSelectVMModule.KeyModule.class,
          CrossPKSupportVMHiltModule.KeyModule.class,
          CrossReceiveInvitePKVMHiltModule.KeyModule.class,
          com.nordalia.capsule.eidtDesc.EditDescViewModelModule.KeyModule.class,
          com.nordalia.capsule.emoji.EmojiViewModelModule.KeyModule.class,
          com.nordalia.me.follow.FFVViewModelModule.KeyModule.class,
          com.nordalia.login.viewmodel.FeedBackV2VMModule.KeyModule.class,
          FriendVM_HiltModules.KeyModule.class,
          com.nordalia.capsule.game.GameViewModelModule.KeyModule.class,
          x3.j_2.class,
          x3.k_2.class,
          com.nordalia.common.ui.login.viewmodel.ImproveInfoVMModule.KeyModule.class,
          com.nordalia.me.level.LevelViewModelModule.KeyModule.class,
          LoginVMModule.KeyModule.class,
          com.nordalia.home.vm.MainDiscoverVMModule.KeyModule.class,
          com.nordalia.home.vm.MainHomeVMModule.KeyModule.class,
          com.nordalia.me.viewmodel.MainMeVMHiltModule.KeyModule.class,
          com.nordalia.rank.MainRankViewModelModule.KeyModule.class,
          com.nordalia.me.medal.MedalViewModelModule.KeyModule.class,
          com.nordalia.capsule.more.theme.MicThemeViewModelModule.KeyModule.class,
          com.nordalia.home.vm.MineColFoVMModule.KeyModule.class,
          MomentItemVMHiltModule.KeyModule.class,
          com.nordalia.moment.viewmodel.MomentVMHiltModule.KeyModule.class,
          com.nordalia.capsule.redpack.RedVMModule.KeyModule.class,
          com.nordalia.capsule.report.ReportViewModelModule.KeyModule.class,
          com.nordalia.search.SearchViewModelModule.KeyModule.class,
          com.nordalia.me.password.SetPwdVmModule.KeyModule.class,
          com.nordalia.me.shop.ShopFriendVmModule.KeyModule.class,
          ShopVMHiltModule.KeyModule.class,
          com.nordalia.home.vm.SignInVMModule.KeyModule.class,
          com.nordalia.me.svip.SvipVMHiltModule.KeyModule.class,
          com.nordalia.me.setting.SwitchEffectVmModule.KeyModule.class,
          TribeRedVM_HiltModules.KeyModule.class,
          TribeVM_HiltModules.KeyModule.class,
          com.nordalia.userevent.UserEventDetailViewModelModule.KeyModule.class,
          com.nordalia.userevent.UserEventRecordViewModelModule.KeyModule.class,
          UserEventUploadViewModelModule.KeyModule.class,
          com.nordalia.userevent.UserEventViewModelModule.KeyModule.class,
          com.nordalia.capsule.userDialog.UserInfoDialogVMModule.KeyModule.class,
          UserInfoEditViewModelModule.KeyModule.class,
          com.nordalia.me.user.UserInfoVMHiltModule.KeyModule.class,
          com.nordalia.me.vip.VipVMHiltModule.KeyModule.class,
          com.nordalia.capsule.dialog.CapsuleDialogVMModule.KeyModule.class,
          ActivityComponentBuilderModule.class,
          ViewModelComponentBuilderModule.class,
          com.nordalia.capsule.ytbvideo.YtbUnlockVMModule.KeyModule.class,
          com.nordalia.capsule.ytbvideo.YtbVideoVMModule.KeyModule.class
      }
  )
  @C3.a_2
  public abstract static class ActivityRetainedComponent implements r3.b_2, x3.a_2.a_3, x3.i_2, F3.b_2 {
    // Extends u3.b_2, the return type of ActivityRetainedComponentBuilderModule.bind.
    @n3.k_2.a_2
    public interface ActivityRetainedComponentBuilder extends u3.b_2 {
    }
  }

  /**
   * Reached straight from SingletonComponent through ServiceComponentBuilderModule, so no
   * activity-level component is in its ancestry.
   */
  @n3.k_2
  @C3.d_2
  public abstract static class ServiceComponent implements r3.d_2, F3.b_2 {
    /**
     * Extends u3.d_2, the return type of ServiceComponentBuilderModule.bind.
     */
    @n3.k_2.a_2
    public interface ServiceComponentBuilder extends u3.d_2 {
    }
  }

  /**
   * Root of the chain: no builder module in this file names it, and it declares no nested builder.
   * z3.c_2 is the module type that Hilt_YogoApplication constructs with the application instance
   * and passes to applicationContextModule. The feature network modules are listed only here, at
   * the top, so every component below has them in its ancestry. AppInjector is the type
   * Hilt_YogoApplication casts its generated component to before injecting the application. The
   * two builder modules make ActivityRetainedComponent and ServiceComponent the root's only
   * children.
   */
  @c4.f_2
  @n3.d_2(
      modules = {
          z3.c_2.class,
          s3.b_2.class,
          HomeNetworkModule.class,
          IMNetworkModule.class,
          MeNetworkModule.class,
          MomentNetworkModule.class,
          NetworkModule.class,
          ActivityRetainedComponentBuilderModule.class,
          ServiceComponentBuilderModule.class
      }
  )
  public abstract static class SingletonComponent implements injection.AppInjector, CommonRepoEntryPoint,
      CapsuleRepositoryEntryPoint, WallEntryPoint, s3.a_2.b_2, x3.h_2, x3.o_2.a_2, E3.a_2, F3.b_2 {
  }

  /**
   * Each builder module below ties one nested builder to the u3 type returned by its bind method.
   * The component that installs the module becomes the parent of the one named in subcomponents.
   * FragmentComponent is the only component that installs this one.
   */
  @n3.h_2(subcomponents = ViewWithFragmentComponent.class)
  @O3.b_2
  public interface ViewWithFragmentComponentBuilderModule {
    @n3.a_2
    u3.g_2 bind(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder builder);
  }

  /**
   * ActivityComponent installs this module.
   */
  @n3.h_2(subcomponents = FragmentComponent.class)
  @O3.b_2
  public interface FragmentComponentBuilderModule {
    @n3.a_2
    u3.c_2 bind(FragmentComponent.FragmentComponentBuilder builder);
  }

  /**
   * ActivityComponent installs this module, next to FragmentComponentBuilderModule.
   */
  @n3.h_2(subcomponents = ViewComponent.class)
  @O3.b_2
  public interface ViewComponentBuilderModule {
    @n3.a_2
    u3.e_2 bind(ViewComponent.ViewComponentBuilder builder);
  }

  /**
   * ActivityRetainedComponent installs this module, not ActivityComponent, which is why
   * ViewModelComponent and ActivityComponent are siblings.
   */
  @n3.h_2(subcomponents = ViewModelComponent.class)
  @O3.b_2
  public interface ViewModelComponentBuilderModule {
    @n3.a_2
    u3.f_2 bind(ViewModelComponent.ViewModelComponentBuilder builder);
  }

  /**
   * ActivityRetainedComponent installs this module; it is the only path from the retained level
   * down to activity, fragment and view components.
   */
  @n3.h_2(subcomponents = ActivityComponent.class)
  @O3.b_2
  public interface ActivityComponentBuilderModule {
    @n3.a_2
    u3.a_2 bind(ActivityComponent.ActivityComponentBuilder builder);
  }

  /**
   * SingletonComponent installs this module; it is the only path from the root to the
   * activity-level components.
   */
  @n3.h_2(subcomponents = ActivityRetainedComponent.class)
  @O3.b_2
  public interface ActivityRetainedComponentBuilderModule {
    @n3.a_2
    u3.b_2 bind(ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
  }

  /**
   * SingletonComponent installs this module, alongside ActivityRetainedComponentBuilderModule.
   */
  @n3.h_2(subcomponents = ServiceComponent.class)
  @O3.b_2
  public interface ServiceComponentBuilderModule {
    @n3.a_2
    u3.d_2 bind(ServiceComponent.ServiceComponentBuilder builder);
  }
}
