package app.home2

import app.core.nod

class VendorIdListToken : nod<List<Int>>()
