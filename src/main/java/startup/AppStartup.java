/*
 * Sets up process-wide helpers at launch from the Application: toasts, the router with routes and
 * service providers registered by hand, file uploads, an activity stack that follows activity
 * creation and destruction, and an observer of the app's process lifecycle. Each call registers
 * another set of callbacks and another observer, so it is meant to run once per process.
 */
package startup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.nordalia.common.utils.ActivityStackManager;
import com.nordalia.common.utils.AwsFileUpload;
import com.nordalia.provider.CapsuleLifecycleObserver;
import com.therouter.InnerTheRouterContentProviderKt;
import com.therouter.TheRouter;

import a.RouterMap__TheRouter__1240677916;
import a.RouterMap__TheRouter__1795236384;
import a.RouterMap__TheRouter__1959138685;
import a.ServiceProvider__TheRouter__1240677916;
import a.ServiceProvider__TheRouter__1857921855;
import a.ServiceProvider__TheRouter__549346120;
import a.TheRouterServiceProvideInjecter;
import toast.ToastUtils;

/**
 * Holds static members only; the private constructor stops anyone from making instances.
 */
public final class AppStartup {
    private AppStartup() {
    }

    public static void initialize(@NonNull Application app) {
        ToastUtils.INSTANCE.init(app);
        initRouter(app);
        AwsFileUpload.INSTANCE.init(app);
        // Activities created before this registration are not in the stack.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Added on create and removed on destroy, so the stack holds the activities that
                // exist now.
                ActivityStackManager.INSTANCE.addActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                ActivityStackManager.INSTANCE.removeFromStack(activity);
            }
        });
        // ProcessLifecycleOwner reports the whole app moving to the foreground and background, not
        // any one activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new CapsuleLifecycleObserver());
    }

    /**
     * The routes and service providers of package a are handed to TheRouter here, as its build
     * plugin would, so it does not scan the dex for them. The application context is the one its
     * content provider (declared in the library's manifest, which nothing merges here) would set.
     */
    private static void initRouter(Application app) {
        InnerTheRouterContentProviderKt.setContext(app);
        TheRouterServiceProvideInjecter.asm = true;
        RouterMap__TheRouter__1240677916.addRoute();
        RouterMap__TheRouter__1795236384.addRoute();
        RouterMap__TheRouter__1959138685.addRoute();
        TheRouter.getRouterInject().privateAddInterceptor(new ServiceProvider__TheRouter__1240677916());
        TheRouter.getRouterInject().privateAddInterceptor(new ServiceProvider__TheRouter__1857921855());
        TheRouter.getRouterInject().privateAddInterceptor(new ServiceProvider__TheRouter__549346120());
        // Init runs last, once the context, routes and interceptors are already in place.
        TheRouter.init(app);
    }
}
