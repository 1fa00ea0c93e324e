package com.valnolin.clients.ui.customdialog

import android.content.Context
import com.valnolin.clients.models.WorkOrderModel

/** Rows of WorkOrderPartCustomSheet: names. */
class WorkOrderPartCustomSheetAdapter(context: Context) : SheetAdapter<WorkOrderModel.Part>(context, { it.name })
