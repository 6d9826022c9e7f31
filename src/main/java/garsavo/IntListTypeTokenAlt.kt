package garsavo

import app.core.nod

class IntListTypeTokenAlt : nod<List<Int>>()
