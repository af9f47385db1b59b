// Stand-in for YY EVA's EvaResource (com.yy.yyeva.mix): one named slot of an animation and its text.
package com.yy.yyeva.mix

class EvaResource(val tag: String) {
    var text: String? = null
}
