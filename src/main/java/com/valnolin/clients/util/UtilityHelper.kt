/*
 * Groups stateless helpers in a companion object: formatting and parsing of epoch dates, media
 * duration lookup, straight-line distance between two coordinates, elapsed-time labels and a
 * Snackbar shortcut. Each SimpleDateFormat helper builds a fresh formatter with the English locale
 * and the device's default time zone, so its results depend on that zone. Distance and
 * elapsed-time strings carry Arabic unit words. The methods share no state, and each takes all its
 * inputs as arguments.
 */
package com.valnolin.clients.util

import android.app.Activity
import android.content.Context
import android.location.Location
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit

class UtilityHelper {
    companion object {
        val TAG: String = "UtilityHelper"

        /**
         * Formats each timestamp as year-month-day and compares every one with the first, so 23:59
         * and 00:01 of the next day differ; a call with no arguments throws on dates[0].
         */
        fun isOnSameDay(vararg dates: Long?): Boolean {
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
            val date1 = sdf.format(dates[0])
            for (date in dates) {
                val date2 = sdf.format(date)
                if (date1 != date2) {
                    return false
                }
            }
            return true
        }

        fun showSnakeBar(
            message: String?,
            context: Activity
        ) {
            val root = context.window.decorView
            // message!! throws NullPointerException on a null message; the Snackbar is anchored to
            // the window's decor view.
            Snackbar.make(root, message!!, Snackbar.LENGTH_SHORT).show()
        }

        fun getDurationMedia(start: String, end: String): Long {
            // Both strings hold millisecond counts and the difference is truncated to whole
            // seconds, so "1500" and "4200" give 2; non-numeric input throws
            // NumberFormatException.
            return TimeUnit.MILLISECONDS.toSeconds(end.toLong() - start.toLong())
        }

        fun convertToTimeStamp(date: String): Long {
            val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
            val localDate = LocalDate.parse(date, formatter)
            // Returns epoch seconds for midnight in the default zone, whereas
            // convertToTimeStampOnOldVersion returns milliseconds.
            val epochSeconds = localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().epochSecond
            Log.i(TAG, "convertToTimeStamp: Long >> $epochSeconds")
            return epochSeconds
        }

        @Throws(ParseException::class)
        fun convertToTimeStampOnOldVersion(date: String): Long {
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            // Parsing is lenient by default, and a string that does not start with a dd-MM-yyyy
            // date throws ParseException; the result is local midnight in epoch milliseconds.
            val parsedDate = sdf.parse(date)
            Log.i(TAG, "convertToTimeStamp: Date >> ${parsedDate.time}")
            return parsedDate.time
        }

        fun getSecondsFromUrl(pathStr: String, context: Context): Long {
            val uri = Uri.parse(pathStr)
            val mmr = MediaMetadataRetriever()
            try {
                // Reads the duration metadata in milliseconds and truncates it to seconds, so
                // 90500 gives 90; a missing duration throws at !!, and the finally block releases
                // the retriever on every path.
                mmr.setDataSource(context, uri)
                val durationStr =
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                val millSecond = durationStr?.toLong()
                return TimeUnit.MILLISECONDS.toSeconds(millSecond!!)
            } finally {
                mmr.release()
            }
        }

        fun getDate(timeStamp: Long): String {
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            return sdf.format(timeStamp)
        }

        /**
         * Returns only the 24-hour hour and minute, with no date part.
         */
        fun getDateWithHour(timeStamp: Long): String {
            val sdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            return sdf.format(timeStamp)
        }

        fun getHoursWithSeconds(timeStamp: Long?): String {
            // A null timestamp yields an empty string instead of throwing.
            var time: String = ""
            if (timeStamp != null) {
                time = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(timeStamp)
            }
            return time
        }

        fun getDay(timeStamp: Long): String {
            val sdf = SimpleDateFormat("dd", Locale.ENGLISH)
            return sdf.format(timeStamp)
        }

        fun getMonth(timeStamp: Long): String {
            val sdf = SimpleDateFormat("MM", Locale.ENGLISH)
            return sdf.format(timeStamp)
        }

        fun getYear(timeStamp: Long): String {
            val sdf = SimpleDateFormat("yyyy", Locale.ENGLISH)
            return sdf.format(timeStamp)
        }

        fun getFullDateTime(timeStamp: Long): String {
            val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH)
            return sdf.format(timeStamp)
        }

        fun getFullDateAndTimeWithSeconds(timeStamp: Long): String {
            val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
            return sdf.format(timeStamp)
        }

        fun getDistanceString(firstLoc: LatLng, next: LatLng): String {
            val locA = Location("point A")
            locA.latitude = firstLoc.latitude
            locA.longitude = firstLoc.longitude
            val locB = Location("point B")
            locB.latitude = next.latitude
            locB.longitude = next.longitude
            val distance = locA.distanceTo(locB) / 1000
            Log.d("Distance", "getDistanceString: >> $distance")
            // distanceTo gives metres, which are divided into kilometres. Above 1 km the result
            // shows one decimal with the kilometre word; otherwise it is shown in metres, so
            // 0.4567 km becomes 456.7 and exactly 1 km shows as 1000 metres.
            return if (distance > 1.0f) "${DecimalFormat("###.#").format(distance)} كم "
            else "${DecimalFormat("#.#").format((distance * 1000))} متر "
        }

        fun getDistanceNumber(firstLoc: LatLng, secondLoc: LatLng): Int {
            val locA = Location("point A")
            locA.latitude = firstLoc.latitude
            locA.longitude = firstLoc.longitude

            val locB = Location("point B")
            locB.latitude = secondLoc.latitude
            locB.longitude = secondLoc.longitude

            // Metres are truncated toward zero, so 12.9 becomes 12; swapping the two points does
            // not change the result.
            val distance: Int = locB.distanceTo(locA).toInt()
            Log.d("TAAG", distance.toString())
            return distance
        }

        fun getDifferenceBetweenDatesInDetails(
            millisecondStart: Long,
            millisecondEnd: Long
        ): String {
            // Start minus end, so start must be the later time for a positive result; a negative
            // or sub-second gap returns an empty string.
            val different: Long = millisecondStart - millisecondEnd
            val secondsInMilli = 1000
            val minutesInMilli = secondsInMilli * 60
            val hoursInMilli = minutesInMilli * 60
            val daysInMilli = hoursInMilli * 24
            val elapsedDays = different / daysInMilli
            val elapsedHours = different / hoursInMilli
            val elapsedMinutes = different / minutesInMilli
            val elapsedSeconds = different / secondsInMilli
            // Only the largest unit with a nonzero count is shown, truncated: 90,061,000 ms gives
            // 1 day and 3,700,000 ms gives 1 hour.
            return when {
                elapsedDays > 0 -> {
                    "$elapsedDays يوم "
                }
                elapsedHours > 0 -> {
                    "$elapsedHours ساعة "
                }
                elapsedMinutes > 0 -> {
                    "$elapsedMinutes دقيقة "
                }
                elapsedSeconds > 0 -> {
                    "$elapsedSeconds ثانية "
                }
                else -> {
                    ""
                }
            }
        }

        fun getDifferenceBetweenDatesInLong(millisecondStart: Long, millisecondEnd: Long): Long {
            val different: Long = millisecondStart - millisecondEnd
            val secondsInMilli = 1000
            val minutesInMilli = secondsInMilli * 60
            val hoursInMilli = minutesInMilli * 60
            val daysInMilli = hoursInMilli * 24
            val elapsedDays = different / daysInMilli
            val elapsedHours = different / hoursInMilli
            val elapsedMinutes = different / minutesInMilli
            val elapsedSeconds = different / secondsInMilli
            // Returns whole days when at least one day has passed, else whole hours, else 0. So
            // 7,200,000 ms gives 2 and 59 minutes gives 0, and the unit is not part of the result.
            return if (elapsedDays > 0) {
                return elapsedDays
            } else if (elapsedHours > 0) {
                return elapsedHours
            } else {
                0
            }
        }
    }
}
