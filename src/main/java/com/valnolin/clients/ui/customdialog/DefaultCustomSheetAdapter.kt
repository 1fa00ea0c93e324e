package com.valnolin.clients.ui.customdialog

import android.content.Context
import com.valnolin.clients.models.IdModel

/** Rows of DefaultCustomSheet: names. */
class DefaultCustomSheetAdapter(context: Context) : SheetAdapter<IdModel>(context, { it.name })
