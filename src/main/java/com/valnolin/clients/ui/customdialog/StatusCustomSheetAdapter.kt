package com.valnolin.clients.ui.customdialog

import android.content.Context
import com.valnolin.clients.models.StatusModel

/** Rows of StatusCustomSheet: names. */
class StatusCustomSheetAdapter(context: Context) : SheetAdapter<StatusModel>(context, { it.name })
