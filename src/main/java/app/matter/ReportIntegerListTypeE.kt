package app.matter

import app.core.nod

object ReportIntegerListTypeE : nod<List<Int>>()
