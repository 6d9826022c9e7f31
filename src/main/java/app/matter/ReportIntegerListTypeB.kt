package app.matter

import app.core.nod

object ReportIntegerListTypeB : nod<List<Int>>()
