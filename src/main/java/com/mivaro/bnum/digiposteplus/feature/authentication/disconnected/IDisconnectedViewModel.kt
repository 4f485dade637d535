package com.mivaro.bnum.digiposteplus.feature.authentication.disconnected

/**
 * The module binds DisconnectedViewModelImpl under this type.
 */
interface IDisconnectedViewModel {
}
