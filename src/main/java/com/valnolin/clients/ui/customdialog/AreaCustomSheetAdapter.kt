package com.valnolin.clients.ui.customdialog

import android.content.Context
import com.valnolin.clients.models.AreaModel

/** Rows of AreaCustomSheet: names. */
class AreaCustomSheetAdapter(context: Context) : SheetAdapter<AreaModel>(context, { it.name })
