package com.valnolin.clients.ui.customdialog

import android.content.Context
import com.valnolin.clients.models.RegionModel

/** Rows of RegionCustomSheet: names. */
class RegionCustomSheetAdapter(context: Context) : SheetAdapter<RegionModel>(context, { it.name })
