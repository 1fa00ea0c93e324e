package com.valnolin.clients.ui.customdialog

import android.content.Context
import com.valnolin.clients.models.Department

/** Rows of DepartmentCustomSheet: names. */
class DepartmentCustomSheetAdapter(context: Context) : SheetAdapter<Department>(context, { it.name })
