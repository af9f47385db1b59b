package com.nordalia.common.utils;

import android.util.Log;

import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.Nullable;

public final class TimeUtilKt {
	public static final int fetchAge(@Nullable Long timestamp) {
		// A null timestamp gives age 0, which is the same result as a birth in the current year.
		if (timestamp == null) {
			return 0;
		}

		Date birthDate = new Date(timestamp.longValue());
		final Calendar today = Calendar.getInstance();
		final Calendar birthCalendar = Calendar.getInstance();

		birthCalendar.setTime(birthDate);
		if (LogTools.INSTANCE.getSOpenLog()) {
			Log.i("TAG", LogTools.INSTANCE.buildLog(": birthDate==" + birthDate + "--timestamp=" + timestamp + "--birthCalendar="+birthCalendar));
		}
		// Year difference, less one if this year's birthday (month and day) is still ahead; e.g. birth
		// in July and today in April, thirty years later, gives 30 - 1 = 29.
		int age = today.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);

		if (today.get(Calendar.MONTH) < birthCalendar.get(Calendar.MONTH)
				|| (today.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH)
				&& today.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH))) {
			age--;
		}

		return age;
	}
}
