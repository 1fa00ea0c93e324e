package com.valnolin.clients.ui.customdialog

import android.content.Context
import com.valnolin.clients.models.TitleModel

/** Rows of TitleCustomSheet: names. */
class TitleCustomSheetAdapter(context: Context) : SheetAdapter<TitleModel>(context, { it.name })
