/*
 * Holds shared constants: an IM app id and three agreement page addresses, each built from one
 * base plus an interface name.
 */
package com.zalnoza.livebit

object Constants {

    const val IM_APP_ID = 0

    private const val AGREEMENT_BASE_URL = "http://www.app.example/webpage?interface="
    const val USER_AGREEMENT = AGREEMENT_BASE_URL + "user_agreement"
    const val PRIVACY_AGREEMENT = AGREEMENT_BASE_URL + "privacy_policy"
    const val CENTER_AGREEMENT = AGREEMENT_BASE_URL + "cwei_agreement"
}
