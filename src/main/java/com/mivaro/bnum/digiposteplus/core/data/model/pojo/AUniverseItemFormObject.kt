/*
 * Empty common base type extended by the universe item form objects.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

abstract class AUniverseItemFormObject
