/*
 * Message holder with a nullable title and detail; the no-argument constructor sets both to empty
 * strings.
 */
package app.model.message

class Notice(var title: String?, var detail: String?) {
    constructor() : this("", "")
}
