package app.schedule

import app.api.ScheduleApi

/**
 * Remote source of the program schedules: the schedule API.
 */
class ScheduleService(val api: ScheduleApi)
