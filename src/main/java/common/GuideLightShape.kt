package common

import zhy.com.highlight.HighLight

/** The plain shape cut around the guide's anchor. */
class GuideLightShape : HighLight.LightShape
