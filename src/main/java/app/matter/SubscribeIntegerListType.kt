package app.matter

import app.core.nod

object SubscribeIntegerListType: nod<List<Int>>()
