/*
 * Walks the registration steps under Robolectric: the form, the unit search, the proof upload, the
 * matching profile and the review screen. Steps pass a RegisterModel forward as the
 * "RegisterModel" serializable extra. Each test therefore opens one step directly with a model
 * from person and reads the model that step hands to its next intent. Codes come from StubServer,
 * and pickers and dialogs are answered through Robolectric's latest-dialog shadow. Refusals are
 * judged by latestToast from LoginTest.kt.
 */
package com.zalnoza.livebit.login

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zalnoza.livebit.App
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.model.RegisterModel
import com.zalnoza.livebit.server.StubServer
import com.zalnoza.livebit.ui.lnew.lRegister.Register1Activity
import com.zalnoza.livebit.ui.lnew.lRegister.Register2Activity
import com.zalnoza.livebit.ui.lnew.lRegister.Register3Activity
import com.zalnoza.livebit.ui.lnew.lRegister.RegisterActivity
import com.zalnoza.livebit.ui.lnew.lRegister.RegisterEditInfoActivity
import com.zalnoza.livebit.ui.login.LoginActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Registration: the form, the unit, the unit's proof, the matching profile and "under review". */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        StubServer.start()
        App.initSDK()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!

    /**
     * Runs the activity through its full lifecycle with the given intent, then idles so posted
     * work such as first loads can run.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        TestSession.idle()
        return activity
    }

    /**
     * Waits for a started activity, takes it from the queue, and fails unless it is of the
     * expected class.
     */
    private fun next(type: Class<*>): Intent {
        TestSession.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        return next
    }

    private fun model(intent: Intent) = intent.getSerializableExtra("RegisterModel") as RegisterModel

    /** What RegisterActivity hands on for a new phone that passed the code check. */
    private fun person(unit: Boolean = false) = RegisterModel().apply {
        // These fields match what registerFromTheLoginScreenGoesOnToTheUnit expects
        // RegisterActivity to hand on.
        name = "郑九"
        mobile = "13600000009"
        password = "a123456"
        gender = 1
        // With unit set, the unit name and id are filled too, for the steps after the unit search.
        // Register1Activity is given the model without them.
        if (unit) {
            danwei = "市第一医院"
            unit_id = "1"
        }
    }

    private fun RecyclerView.clickItem(position: Int) {
        // Items have no view holders until laid out, so the list is measured and laid out at 1080
        // by 1920 first. findViewHolderForAdapterPosition returns null for an item not laid out,
        // and the !! turns that into a failure.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun fillForm(form: Activity, phone: String) {
        form.text(R.id.et_name).text = "郑九"
        // Selects the male option, which the handed-on model carries as gender 1.
        form.text(R.id.rb_nan).performClick()
        form.text(R.id.et_phone).text = phone
        // As in LoginTest, the earlier code is kept so that only a freshly sent code ends the
        // wait.
        val before = StubServer.codeFor(phone)
        form.text(R.id.btn_get_verify_code).performClick()
        TestSession.waitUntil { StubServer.codeFor(phone).let { it != null && it != before } }
        form.text(R.id.et_code).text = StubServer.codeFor(phone)
        form.text(R.id.et_pass).text = "a123456"
        form.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
    }

    @Test
    fun registerFromTheLoginScreenGoesOnToTheUnit() {
        val login = open(LoginActivity::class.java, Intent(app, LoginActivity::class.java))
        login.text(R.id.tv_register).performClick()
        val form = open(RegisterActivity::class.java, next(RegisterActivity::class.java))
        fillForm(form, "13600000009")
        form.text(R.id.tv_login).performClick()
        val model = model(next(Register1Activity::class.java))
        assertEquals(listOf("郑九", "13600000009", "a123456", 1),
            listOf(model.name, model.mobile, model.password, model.gender))
    }

    @Test
    fun registerFormShowsWhyItRefuses() {
        val form = open(RegisterActivity::class.java, Intent(app, RegisterActivity::class.java))
        val submit = form.text(R.id.tv_login)
        submit.performClick()
        // The form checks name, then gender, then agreement, then code. Each step fixes the
        // earlier cause before the next toast is checked.
        assertEquals("请输入用户名", latestToast())
        form.text(R.id.et_name).text = "郑九"
        submit.performClick()
        assertEquals("请选择性别", latestToast())
        fillForm(form, "13600000009")
        form.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = false
        submit.performClick()
        assertEquals("请认真阅读并同意用户协议和隐私政策", latestToast())
        form.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        // An invalid code passes the local checks and is refused by the server, hence the wait.
        form.text(R.id.et_code).text = "x"
        submit.performClick()
        TestSession.waitUntil { latestToast() == "验证码错误" }
        // A phone that has an account goes to the face check, and the stand-in never passes it.
        fillForm(form, "13800000003")
        submit.performClick()
        TestSession.waitUntil { latestToast() == "认证失败" }
        // No next step was started.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun unitSearchPicksTheUnitOrShowsTheServicePhone() {
        val screen = open(Register1Activity::class.java,
            Intent(app, Register1Activity::class.java).putExtra("RegisterModel", person()))
        val list = screen.findViewById<RecyclerView>(R.id.rv_recycle)!!
        // Waits for the initial unit list of three entries.
        TestSession.waitUntil { list.adapter!!.itemCount == 3 }
        screen.text(R.id.et_key).text = "中学"
        // Typing the key filters the list without a button press, down to one match.
        TestSession.waitUntil { list.adapter!!.itemCount == 1 }
        // The right title action shows the service-phone dialog, which is dismissed before the
        // list is used.
        screen.text(R.id.tv_right_text).performClick()
        TestSession.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("400-000-0000", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_phone)!!.text)
        ShadowDialog.getLatestDialog().dismiss()
        list.clickItem(0)
        val model = model(next(Register2Activity::class.java))
        // Picking a unit fills its name and id into the model and keeps the form's fields.
        assertEquals(listOf("实验中学", "2", "郑九"), listOf(model.danwei, model.unit_id, model.name))
    }

    @Test
    fun unitProofIsPickedUploadedAndHandedOn() {
        // Camera permission is granted up front so that opening the picker does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = open(Register2Activity::class.java,
            Intent(app, Register2Activity::class.java).putExtra("RegisterModel", person(unit = true)))
        assertEquals("市第一医院", screen.text(R.id.tv_danwei).text.toString())
        screen.text(R.id.tv_next).performClick()
        // Next refuses until proof is added.
        assertEquals("请上传认证材料", latestToast())
        val list = screen.findViewById<RecyclerView>(R.id.rv_recycle)!!
        // Tapping item 0 opens the picker. After one result the list holds two items: the photo
        // plus that item.
        list.clickItem(0)
        // The picker's own screen can't pick under Robolectric: it hands the chosen media to the
        // callback the code gave it.
        val photo = File.createTempFile("proof", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // PictureSelectionConfig.listener holds the callback the screen gave the picker. Calling
        // it simulates the user's choice of the temporary file.
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply {
            path = photo.path
            realPath = photo.path
        }))
        TestSession.waitUntil { list.adapter!!.itemCount == 2 }
        screen.text(R.id.et_gp).text = "A-17"
        screen.text(R.id.et_bumen).text = "内科"
        screen.text(R.id.et_dwphone).text = "010-1234"
        screen.text(R.id.et_yx).text = "z9@example.com"
        screen.text(R.id.tv_next).performClick()
        val model = model(next(RegisterEditInfoActivity::class.java))
        assertEquals(listOf("A-17", "内科", "010-1234", "z9@example.com"),
            listOf(model.gongpai, model.bumen, model.phone, model.email))
        assertEquals("", model.verify[1])
        // Fetches the first proof URL from the server to check that the upload arrived intact.
        val stored = OkHttpClient().newCall(Request.Builder().url(model.verify[0]).build()).execute()
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), stored.body()!!.bytes())
    }

    /** Opens the picker behind [field] and takes its first choice, through nested pickers too. */
    private fun pick(field: View) {
        // The dialog showing before the tap is remembered, so a stale dialog is not taken for the
        // picker.
        val before = ShadowDialog.getLatestDialog()
        field.performClick()
        var dialog: Dialog? = ShadowDialog.getLatestDialog()
        // Loops because one picker can open another. It stops when no new showing dialog appears.
        while (dialog != null && dialog !== before && dialog.isShowing) {
            val shown = dialog
            // List dialogs take their first item, date dialogs their positive button, and any
            // other dialog the view whose text is 确定.
            when (shown) {
                is AlertDialog -> shown.listView!!.performItemClick(null, 0, 0)
                is DatePickerDialog -> shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                else -> findText(shown.window!!.decorView, "确定")!!.performClick()
            }
            TestSession.idle()
            // A dialog counts as new only if it is not the one just answered; otherwise it becomes
            // null and the loop ends.
            dialog = ShadowDialog.getLatestDialog().takeIf { it !== shown }
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text; returns null
     * when none matches.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun matchingProfileIsFilledByItsPickersAndStopsAtTheFaceCheck() {
        // The model already carries the unit and a proof entry, as Register2Activity would hand
        // them on.
        val model = person(unit = true).apply { verify = mutableListOf(StubServer.start() + "files/p.png", "") }
        val screen = open(RegisterEditInfoActivity::class.java,
            Intent(app, RegisterEditInfoActivity::class.java).putExtra("RegisterModel", model))
        assertEquals("匹配资料", screen.text(R.id.tv_title).text.toString())
        screen.text(R.id.tv_login).performClick()
        // With nothing picked, submit refuses first on the missing unit.
        assertEquals("请选择单位", latestToast())
        // Every picker is answered with its first choice, and the values checked below follow from
        // those choices.
        for (id in intArrayOf(R.id.tv_dw, R.id.tv_csny, R.id.tv_sg, R.id.tv_tz, R.id.tv_gzszd, R.id.tv_czd,
                R.id.tv_xl, R.id.tv_nx, R.id.tv_hyzk, R.id.tv_sfyzn, R.id.tv_jiguan, R.id.tv_hkdz)) {
            pick(screen.text(id))
        }
        assertEquals("省直机关单位", screen.text(R.id.tv_dw).text.toString())
        assertEquals("180CM", screen.text(R.id.tv_sg).text.toString())
        // The work-location picker nests further pickers, so its text joins three space-separated
        // parts.
        assertEquals(3, screen.text(R.id.tv_gzszd).text.split(" ").size)
        screen.text(R.id.et_zyinfo).text = "医生"
        screen.text(R.id.tv_login).performClick()
        // With every field filled, submit reaches the face check, which fails, so no next screen
        // starts.
        TestSession.waitUntil { latestToast() == "认证失败" }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun registrationStepsWithoutTheFormCloseAtOnce() {
        // Both steps, opened without a RegisterModel extra, show an error toast and finish during
        // creation.
        for (step in listOf(Register1Activity::class.java, Register2Activity::class.java)) {
            val screen = open(step, Intent(app, step))
            assertEquals("参数错误", latestToast())
            assertTrue(screen.isFinishing)
        }
    }

    @Test
    fun underReviewGoesBackToLogin() {
        val screen = open(Register3Activity::class.java, Intent(app, Register3Activity::class.java))
        assertEquals("资料审核中", screen.text(R.id.tv_title).text.toString())
        screen.text(R.id.tv_next).performClick()
        val login = next(LoginActivity::class.java)
        // The flags must be exactly CLEAR_TOP with NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, login.flags)
    }
}
