/*
 * Holds a login entry's kind, title, subtitle, jid and remark.
 */
package app.login

class LoginInfo {
    var title: String? = null
    var subtitle: String? = null
    var kind = 0
    var jid: String? = null
    var remark: String = ""

    constructor(kind: Int, title: String?, subtitle: String?, jid: String?) {
        this.title = title
        this.subtitle = subtitle
        this.kind = kind
        this.jid = jid
    }

    /**
     * The no-argument form leaves title, subtitle and jid null and remark at its default, with
     * kind set to 4.
     */
    constructor() {
        kind = 4
    }
}
