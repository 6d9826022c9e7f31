package app.matter

import app.core.nod

object ReportIntegerListTypeF : nod<List<Int>>()
