/*
 * Defines the Dagger component tree that Hilt uses at runtime. SingletonC is the root, with
 * ActivityRetainedC and ServiceC as its children. ActivityRetainedC is the parent of ActivityC and
 * ViewModelC, ActivityC is the parent of FragmentC and ViewC, and FragmentC is the parent of
 * ViewWithFragmentC. A parent links each child by installing a small builder module that binds the
 * child's Builder to Hilt's generic builder type, and Hilt's component managers fetch that builder
 * through entry-point interfaces the parent implements. A child sees all of its ancestors'
 * bindings, and a scoped binding lives as long as the component carrying that scope.
 */
package com.zalnoza.livebit;

import com.zalnoza.livebit.di.AppModule;
import com.zalnoza.livebit.di.DatabaseModule;
import com.zalnoza.livebit.ui.MainFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.SplashActivity_GeneratedInjector;
import com.zalnoza.livebit.ui.SplashViewModel_HiltModules;
import com.zalnoza.livebit.ui.home.HomeFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.lnew.ActivityBaseFragmentActivity_GeneratedInjector;
import com.zalnoza.livebit.ui.login.Login1Activity_GeneratedInjector;
import com.zalnoza.livebit.ui.login.Login1Fragment_GeneratedInjector;
import com.zalnoza.livebit.ui.login.LoginActivity_GeneratedInjector;
import com.zalnoza.livebit.ui.login.LoginFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.login.LoginViewModel_HiltModules;
import com.zalnoza.livebit.ui.login.VerifyCodeFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.mine.MineFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.mine.MineUserListFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.mine.MineUserViewModel_HiltModules;
import com.zalnoza.livebit.ui.mine.MineViewModel_HiltModules;
import com.zalnoza.livebit.ui.mine.RoomCardBuyFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.mine.RoomCardFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.mine.RoomCardViewModel_HiltModules;
import com.zalnoza.livebit.ui.mine.TaskFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.mine.TaskViewModel_HiltModules;
import com.zalnoza.livebit.ui.mine.VerifiedFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.mine.VerifyViewModel_HiltModules;
import com.zalnoza.livebit.ui.mine.feedback.FeedbackFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.mine.feedback.FeedbackListFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.mine.feedback.FeedbackViewModel_HiltModules;
import com.zalnoza.livebit.ui.mine.feedback.HelpFeedbackFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.mine.god.ApplyGodFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.mine.god.ApplyGodViewModel_HiltModules;
import com.zalnoza.livebit.ui.mine.god.GodRightFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.room.BaseRoomActivity_GeneratedInjector;
import com.zalnoza.livebit.ui.room.BaseRoomFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.room.BottomToolBarFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.room.CreateLiveRoomFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.room.LiveRoomAnchorActivity_GeneratedInjector;
import com.zalnoza.livebit.ui.room.LiveRoomAudienceActivity_GeneratedInjector;
import com.zalnoza.livebit.ui.room.LiveRoomViewModel_HiltModules;
import com.zalnoza.livebit.ui.room.ReportRoomActivity_GeneratedInjector;
import com.zalnoza.livebit.ui.room.ReportViewModel_HiltModules;
import com.zalnoza.livebit.ui.room.RoomListFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.room.RoomListItemFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.room.RoomViewModel_HiltModules;
import com.zalnoza.livebit.ui.room.TopToolBarFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.room.VoiceContainerFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.room.VoiceRoomAnchorActivity_GeneratedInjector;
import com.zalnoza.livebit.ui.room.VoiceRoomAudienceActivity_GeneratedInjector;
import com.zalnoza.livebit.ui.room.dialog.ApplyWheatDialog_GeneratedInjector;
import com.zalnoza.livebit.ui.room.dialog.ApplyWheatListDialogFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.room.dialog.ApplyWheatViewModel_HiltModules;
import com.zalnoza.livebit.ui.room.dialog.FixedHeightDialogFragmentFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.room.gift.GiftBottomDialog_GeneratedInjector;
import com.zalnoza.livebit.ui.room.gift.GiftViewModel_HiltModules;
import com.zalnoza.livebit.ui.room.gift.RechargeDialog_GeneratedInjector;
import com.zalnoza.livebit.ui.setting.SettingFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.setting.SettingViewModel_HiltModules;
import com.zalnoza.livebit.ui.setting.UserInfoFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.setting.UserInfoViewModel_HiltModules;
import com.zalnoza.livebit.ui.user.InviteFriendFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.user.InviteFriendViewModel_HiltModules;
import com.zalnoza.livebit.ui.user.UserDetailActivity_GeneratedInjector;
import com.zalnoza.livebit.ui.user.UserDetailViewModel_HiltModules;
import com.zalnoza.livebit.ui.vote.VoteDetailFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.vote.VoteDetailViewModel_HiltModules;
import com.zalnoza.livebit.ui.vote.VoteFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.vote.VoteItemFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.vote.VoteRankingDialogFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.vote.VoteRankingViewModel_HiltModules;
import com.zalnoza.livebit.ui.vote.VoteRegistrationFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.vote.VoteRegistrationViewModel_HiltModules;
import com.zalnoza.livebit.ui.vote.VoteUserDetailViewModel_HiltModules;
import com.zalnoza.livebit.ui.vote.VoteViewModel_HiltModules;
import com.zalnoza.livebit.ui.wallet.BillingItemFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.wallet.BillingViewModel_HiltModules;
import com.zalnoza.livebit.ui.wallet.MyWalletFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.wallet.MyWalletViewModel_HiltModules;
import com.zalnoza.livebit.ui.wallet.RechargeFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.wallet.RechargeViewModel_HiltModules;
import com.zalnoza.livebit.ui.wallet.mall.ExchangeConfirmFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.wallet.mall.MyRedemptionItemFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.wallet.mall.RedeemItemFragment_GeneratedInjector;
import com.zalnoza.livebit.ui.wallet.mall.RedeemViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

// Hilt 组件层级: 把各注入点与 @Module 装配成依赖注入组件.
public final class App_HiltComponents {
  /**
   * The outer class is only a namespace for the nested components and modules, and nothing
   * instantiates it.
   */
  private App_HiltComponents() {
  }

  /**
   * FragmentC installs this module, so ViewWithFragmentC becomes a child of the fragment component
   * and views created from a fragment can reach fragment-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets Hilt ask for a ViewWithFragmentComponentBuilder without naming ViewWithFragmentC;
     * FragmentC hands it out through the ViewWithFragmentComponentBuilderEntryPoint it implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Implements no _GeneratedInjector interface, so no view class gets an inject method through
   * this component.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * The body is empty because every builder method is inherited from Hilt's builder interface,
     * and Dagger generates the implementation.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * ActivityC installs this module, so each fragment component is built from the component of its
   * hosting activity and sees that activity's bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Hilt's FragmentComponentManager gets this builder through the
     * FragmentComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * One FragmentC serves one fragment instance. Each _GeneratedInjector it extends makes Dagger
   * generate that fragment's inject method here, so a fragment class missing from this list cannot
   * be injected through FragmentC. FragmentEntryPoint exposes the default ViewModel factory to
   * fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements MainFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      Login1Fragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      VerifyCodeFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      MineUserListFragment_GeneratedInjector,
      RoomCardBuyFragment_GeneratedInjector,
      RoomCardFragment_GeneratedInjector,
      TaskFragment_GeneratedInjector,
      VerifiedFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      FeedbackListFragment_GeneratedInjector,
      HelpFeedbackFragment_GeneratedInjector,
      ApplyGodFragment_GeneratedInjector,
      GodRightFragment_GeneratedInjector,
      BaseRoomFragment_GeneratedInjector,
      BottomToolBarFragment_GeneratedInjector,
      CreateLiveRoomFragment_GeneratedInjector,
      RoomListFragment_GeneratedInjector,
      RoomListItemFragment_GeneratedInjector,
      TopToolBarFragment_GeneratedInjector,
      VoiceContainerFragment_GeneratedInjector,
      ApplyWheatDialog_GeneratedInjector,
      ApplyWheatListDialogFragment_GeneratedInjector,
      FixedHeightDialogFragmentFragment_GeneratedInjector,
      GiftBottomDialog_GeneratedInjector,
      RechargeDialog_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      UserInfoFragment_GeneratedInjector,
      InviteFriendFragment_GeneratedInjector,
      VoteDetailFragment_GeneratedInjector,
      VoteFragment_GeneratedInjector,
      VoteItemFragment_GeneratedInjector,
      VoteRankingDialogFragment_GeneratedInjector,
      VoteRegistrationFragment_GeneratedInjector,
      BillingItemFragment_GeneratedInjector,
      MyWalletFragment_GeneratedInjector,
      RechargeFragment_GeneratedInjector,
      ExchangeConfirmFragment_GeneratedInjector,
      MyRedemptionItemFragment_GeneratedInjector,
      RedeemItemFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Its methods come from Hilt's FragmentComponentBuilder, like the other Builder interfaces.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * ActivityC installs this module, so views not created from a fragment become children of the
   * activity component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Hilt reaches this builder through the ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ViewC can share ViewWithFragmentC's scope annotation because the two sit on separate branches
   * and neither is an ancestor of the other.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ActivityRetainedC installs this module rather than ActivityC, so ViewModels can use
   * activity-retained and singleton bindings but never activity, fragment or view bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory gets this builder through the ActivityCreatorEntryPoint that ActivityC
     * implements.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Subcomponent(
      modules = {
          ApplyGodViewModel_HiltModules.BindsModule.class,
          ApplyWheatViewModel_HiltModules.BindsModule.class,
          BillingViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          GiftViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InviteFriendViewModel_HiltModules.BindsModule.class,
          LiveRoomViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          com.zalnoza.livebit.ui.MainViewModel_HiltModules.BindsModule.class,
          MineUserViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          MyWalletViewModel_HiltModules.BindsModule.class,
          RechargeViewModel_HiltModules.BindsModule.class,
          RedeemViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          RoomCardViewModel_HiltModules.BindsModule.class,
          RoomViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TaskViewModel_HiltModules.BindsModule.class,
          UserDetailViewModel_HiltModules.BindsModule.class,
          UserInfoViewModel_HiltModules.BindsModule.class,
          VerifyViewModel_HiltModules.BindsModule.class,
          VoteDetailViewModel_HiltModules.BindsModule.class,
          VoteRankingViewModel_HiltModules.BindsModule.class,
          VoteRegistrationViewModel_HiltModules.BindsModule.class,
          VoteUserDetailViewModel_HiltModules.BindsModule.class,
          VoteViewModel_HiltModules.BindsModule.class
      }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ActivityRetainedC installs this module, so each activity component is built from the retained
   * component, which outlives the activity across configuration changes.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Hilt's ActivityComponentManager fetches this builder through the
     * ActivityComponentBuilderEntryPoint on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC installs this module, which makes ActivityRetainedC a direct child of the
   * application component.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC exposes this builder through the ActivityRetainedComponentBuilderEntryPoint it
     * implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * One ActivityC serves one activity instance and installs the builder modules for its two child
   * components plus Hilt's activity modules. Only activities whose _GeneratedInjector is extended
   * here get an inject method. ActivityEntryPoint and the ActivityCreatorEntryPoint let the
   * ViewModel factory reach this component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityBaseFragmentActivity_GeneratedInjector,
      Login1Activity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      BaseRoomActivity_GeneratedInjector,
      LiveRoomAnchorActivity_GeneratedInjector,
      LiveRoomAudienceActivity_GeneratedInjector,
      ReportRoomActivity_GeneratedInjector,
      VoiceRoomAnchorActivity_GeneratedInjector,
      VoiceRoomAudienceActivity_GeneratedInjector,
      UserDetailActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each KeyModule adds one ViewModel's class name to a string set, and this list names the same
   * ViewModels as ViewModelC's BindsModules. When a ViewModel is added or removed, both lists have
   * to change together. LifecycleModule supplies the retained lifecycle that this component
   * exposes through its lifecycle entry point.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ApplyGodViewModel_HiltModules.KeyModule.class,
          ApplyWheatViewModel_HiltModules.KeyModule.class,
          BillingViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          GiftViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InviteFriendViewModel_HiltModules.KeyModule.class,
          LiveRoomViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          com.zalnoza.livebit.ui.MainViewModel_HiltModules.KeyModule.class,
          MineUserViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          MyWalletViewModel_HiltModules.KeyModule.class,
          RechargeViewModel_HiltModules.KeyModule.class,
          RedeemViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          RoomCardViewModel_HiltModules.KeyModule.class,
          RoomViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TaskViewModel_HiltModules.KeyModule.class,
          UserDetailViewModel_HiltModules.KeyModule.class,
          UserInfoViewModel_HiltModules.KeyModule.class,
          VerifyViewModel_HiltModules.KeyModule.class,
          VoteDetailViewModel_HiltModules.KeyModule.class,
          VoteRankingViewModel_HiltModules.KeyModule.class,
          VoteRegistrationViewModel_HiltModules.KeyModule.class,
          VoteUserDetailViewModel_HiltModules.KeyModule.class,
          VoteViewModel_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * SingletonC installs this module, so services hang directly off the application component and
   * see only singleton bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager fetches this builder through the ServiceComponentBuilderEntryPoint
     * on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Implements no injector interface, so no service class gets an inject method here.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
