package app.matter

import app.core.nod

object ReportIntegerListTypeD : nod<List<Int>>()
