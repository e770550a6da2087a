/*
 * Works out an age in whole years from a date by comparing only the year and month with the
 * current time.
 */
package com.zalnoza.livebit.util

import java.util.Calendar
import java.util.Date

/**
 * 日期转年龄
 */
object DateUtils {

    fun getAge(date: Date): String {
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = date
        val dateYear = dateCalendar[Calendar.YEAR]
        val dateMonth = dateCalendar[Calendar.MONTH]

        val now = Calendar.getInstance()
        val nowYear = now[Calendar.YEAR]
        val nowMonth = now[Calendar.MONTH]

        val age = nowYear - dateYear

        // Days are ignored, so a date in March 2000 gives 23 in February 2024 and 24 anywhere in
        // March 2024.
        return if (nowMonth >= dateMonth) age.toString() + ""
        else (age - 1).toString() + ""
    }

}
