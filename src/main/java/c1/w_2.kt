@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package c1

import androidx.compose.material3.internal.CalendarModelImpl
import androidx.compose.material3.internal.CalendarMonth
import java.time.LocalDate

/** Compose material3's CalendarModelImpl (internal to the library). */
typealias w_2 = CalendarModelImpl

/** getMonth(date): the month that holds the date. */
fun CalendarModelImpl.d(date: LocalDate): CalendarMonth = getMonth(date.year, date.monthValue)

/** CalendarMonth.startUtcTimeMillis */
val CalendarMonth.e: Long
    get() = startUtcTimeMillis
