package mvpd

import app.model.MvpdEntity

/** Orders providers by position, lowest first. */
class PositionComparator : Comparator<MvpdEntity> {
    override fun compare(first: MvpdEntity, second: MvpdEntity): Int = first.position.compareTo(second.position)
}
