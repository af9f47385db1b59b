// Part of the backend stand-in: the DES+Base64 form the app's com.nordalia.common.utils.DESUtil
// writes (login passwords) and reads (S3 keys from /client/config and ConstantsManager). The server
// shares that form with the app by calling DESUtil's own DESAndBase64Encrypt / DESAndBase64Decrypt,
// looked up at run time so the stand-in also compiles alone; a test may replace either function.
package backend;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.Function;

public final class Des {
    public static Function<String, String> encrypt = text -> call("DESAndBase64Encrypt", text);
    public static Function<String, String> decrypt = text -> call("DESAndBase64Decrypt", text);

    private Des() {
    }

    private static String call(String name, String text) {
        try {
            Class<?> util = Class.forName("com.nordalia.common.utils.DESUtil", true, Des.class.getClassLoader());
            Method method = util.getMethod(name, String.class);
            Object target = Modifier.isStatic(method.getModifiers()) ? null : util.getField("INSTANCE").get(null);
            return (String) method.invoke(target, text);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
