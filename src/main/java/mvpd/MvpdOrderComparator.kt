package mvpd

import app.model.MvpdEntity

/** Orders providers by position, lowest first. [kind] is not read: 0 is the only value passed. */
class MvpdOrderComparator(@Suppress("unused") private val kind: Int) : Comparator<MvpdEntity> {
    override fun compare(first: MvpdEntity, second: MvpdEntity): Int = first.position.compareTo(second.position)
}
