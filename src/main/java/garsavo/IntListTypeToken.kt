package garsavo

import app.core.nod

class IntListTypeToken : nod<List<Int>>()
