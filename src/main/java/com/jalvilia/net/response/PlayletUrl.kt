/*
 * Holds an episode's playback URL, quality and token, and implements Java Serializable.
 */
package com.jalvilia.net.response

import java.io.Serializable

data class PlayletUrl(
var playletEpisodesId: Long,
var episodesUrl: String,
var episodesQuality: String,
var vodId: String,
var playAuthToken: String
) : Serializable
