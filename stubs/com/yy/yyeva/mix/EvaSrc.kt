// Stand-in for YY EVA's EvaSrc (com.yy.yyeva.mix): holds the type that says how a fetched image fits its slot.
package com.yy.yyeva.mix

class EvaSrc {
    enum class FitType
}
