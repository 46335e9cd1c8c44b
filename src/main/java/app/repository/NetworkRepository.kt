/*
 * Wraps one NetworkService, exposed as a property for callers.
 */
package app.repository

import app.network.NetworkService

class NetworkRepository(val networkService: NetworkService) {
}
