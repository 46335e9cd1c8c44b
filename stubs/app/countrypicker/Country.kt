// Stand-in for the country picker library's country (not served by any registry).
package app.countrypicker

class Country(val code: String, val name: String, val dialCode: String, val flag: Int)
