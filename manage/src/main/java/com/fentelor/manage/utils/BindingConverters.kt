package com.fentelor.manage.utils

import android.graphics.drawable.ColorDrawable
import androidx.databinding.BindingConversion

// A colour int bound to a background becomes a drawable of that colour (title_bar's background).
@BindingConversion
fun convertColorToDrawable(color: Int): ColorDrawable = ColorDrawable(color)
