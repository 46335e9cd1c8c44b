/*
 * Mutable holder for a promoted app's name, icon, link and package.
 */
package app.model.promo

class PromoApp(var appName: String, var appIcon: String, var link: String, var appPackage: String)
