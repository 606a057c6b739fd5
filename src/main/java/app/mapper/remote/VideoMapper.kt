package app.mapper.remote

import app.media.ChannelCategory
import app.media.VideoEntity
import com.jalmeno.mediaclient.data.remote.models.VideoDto

/**
 * Maps a video of the content API to the app's video, in the section it was loaded for and with its
 * thumbnail bytes (null when none was fetched). liveNetwork is the network id.
 */
fun VideoDto.toVideoItem(sectionKey: ChannelCategory, image: ByteArray?): VideoEntity =
    VideoEntity(id, sectionKey, liveNetwork, title, description, image, date, duration, videoLink,
        liveBeginTime, liveEndTime, videoFile, notice)
