/*
 * Takes a number, converts it to Int, and discards the result.
 */
package app.ads.config

internal object IntNoOpCallback : (Number) -> Unit {
    override fun invoke(countDownMilliseconds: Number) {
        countDownMilliseconds.toInt()
    }
}
