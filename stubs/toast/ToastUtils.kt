// Stands for the outside toast library the app calls (a facade over android.widget.Toast that is
// not served by the registry here): the members the app uses, showing a short Toast on the main
// thread. The application context comes from init(), called once at start-up.
package toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtils {
    private lateinit var app: Application
    private val main by lazy { Handler(Looper.getMainLooper()) }

    fun init(application: Application) {
        app = application
    }

    fun show(text: CharSequence?) {
        if (text.isNullOrBlank()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show()
        } else {
            main.post { Toast.makeText(app, text, Toast.LENGTH_SHORT).show() }
        }
    }

    fun show(@StringRes id: Int) = show(app.getText(id))

    fun showError(text: CharSequence?) = show(text)

    fun showSuccess(text: CharSequence?) = show(text)

    fun showSuccess(@StringRes id: Int) = show(id)
}

fun CharSequence?.shortToast() = ToastUtils.show(this)
