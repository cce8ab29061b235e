/*
 * Builds the app's three AlertDialogs, each shown at once, with the outcome handed back through
 * callbacks. The privacy dialog runs allow only once its checkbox is ticked, and refusing it
 * finishes the calling activity.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.bushkfy.quicksearch.R
import com.jallenia.base.util.ToastUtil
import com.tellenix.mobiletravel.databinding.DialogGuideBinding
import com.tellenix.mobiletravel.databinding.DialogYinsiNewBinding

/** The app's dialogs: privacy agreement, guide and confirm. */
object DialogUtil {

    fun showPrivacyDialog(context: Activity, canBackPress: Boolean, allow: () -> Unit) {
        val binding = DialogYinsiNewBinding.inflate(LayoutInflater.from(context))
        // When canBackPress is true, back closes the dialog without running allow or finishing the
        // activity.
        val dialog = AlertDialog.Builder(context).setView(binding.root).setCancelable(canBackPress).show()
        binding.tvAgreement1.text = "请您仔细阅读《用户协议》，了解您使用本应用的权利与义务。"
        binding.tvAgreement.text = "我们依照《隐私政策》收集并使用您的位置信息，仅用于查询附近站点、实时公交与出行路线。"
        binding.llAllow.setOnClickListener {
            // While unticked, a tap only shows a toast and the dialog stays open.
            if (!binding.checkBox.isChecked) {
                ToastUtil.showShort("请先勾选同意用户协议与隐私政策")
            } else {
                dialog.dismiss()
                allow()
            }
        }
        binding.tvNotAllow.setOnClickListener {
            dialog.dismiss()
            // Refusing closes the dialog and finishes the activity passed in.
            context.finish()
        }
    }

    fun showGuideDialog(context: Activity, complete: () -> Unit, cancel: () -> Unit) {
        val binding: DialogGuideBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_guide, null, false)
        // Not cancelable, so this dialog ends only through one of its two buttons, each of which
        // runs its callback.
        val dialog = AlertDialog.Builder(context).setView(binding.root).setCancelable(false).show()
        binding.tvComplete.setOnClickListener {
            dialog.dismiss()
            complete()
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            cancel()
        }
    }

    fun showConfirm(activity: Activity, message: String, confirm: () -> Unit) {
        AlertDialog.Builder(activity).setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> confirm() }
            .show()
    }
}
