package com.valnolin.clients.ui.customdialog

import android.content.Context
import com.valnolin.clients.models.CostTypeModel

/** Rows of CostTypeCustomSheet: values. */
class CostTypeCustomSheetAdapter(context: Context) : SheetAdapter<CostTypeModel>(context, { it.value })
