package app.matter

import app.core.nod

object ReportIntegerListTypeA : nod<List<Int>>()
