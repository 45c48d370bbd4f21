package com.fentelor.manage.utils

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/**
 * Lets a binding expression that yields a colour set a background drawable.
 */
fun convertColorToDrawable(color: Int): Drawable = ColorDrawable(color)
