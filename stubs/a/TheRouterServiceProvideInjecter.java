// Stands for the class the TheRouter build plugin writes into the app (the router AAR ships an empty
// placeholder of it that the plugin rewrites at build time; no plugin runs here): the same members.
// autowiredInject passes the object to the app's generated X__TheRouter__Autowired injectors, as the
// plugin's output does; routes and service providers are registered by startup/AppStartup.
package a;

import android.content.Context;

import com.nordalia.login.LoginActivity__TheRouter__Autowired;
import com.nordalia.moment.SeePhotoActivity__TheRouter__Autowired;
import com.therouter.flow.Digraph;

public final class TheRouterServiceProvideInjecter {
    public static boolean asm;

    private TheRouterServiceProvideInjecter() {
    }

    public static void trojan() {
    }

    public static void autowiredInject(Object obj) {
        LoginActivity__TheRouter__Autowired.autowiredInject(obj);
        SeePhotoActivity__TheRouter__Autowired.autowiredInject(obj);
    }

    public static void addFlowTask(Context context, Digraph digraph) {
    }

    public static void initDefaultRouteMap() {
    }
}
