package app.matter

import app.core.nod

object ReportIntegerListTypeC: nod<List<Int>>()
