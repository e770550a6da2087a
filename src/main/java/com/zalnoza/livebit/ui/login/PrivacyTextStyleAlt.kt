/*
 * Twin of the privacy-policy styler; only the title and page address passed to WebViewActivity
 * differ. The fragment's context is resolved when the span is tapped, not when styling, so the
 * fragment must still be attached then.
 */
package com.zalnoza.livebit.ui.login

import androidx.annotation.ColorInt
import com.zalnoza.livebit.ui.WebViewActivity
import com.zalnoza.livebit.util.StylefulText

/**
 * Makes the span tappable to open the user agreement page and colours it.
 */
internal class PrivacyTextStyleAlt(
    private val loginFragment: LoginFragment,
    @ColorInt private val color: Int
) : (StylefulText) -> Unit {
    override fun invoke(styledText: StylefulText) {
        styledText.click {
            WebViewActivity.action(
                loginFragment.requireContext(),
                "用户协议",
                "http://www.app.example/webpage?interface=user_agreement"
            )
        }
        styledText.textColor(color)
    }
}
