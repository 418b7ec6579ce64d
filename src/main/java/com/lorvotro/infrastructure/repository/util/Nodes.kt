/*
 * Names of the top-level database nodes; ALL holds all three.
 */
package com.lorvotro.infrastructure.repository.util

object Nodes {
  const val PODCASTS = "podcasts"
  const val COURSES = "courses"
  const val LESSONS = "lessons"

  val ALL = arrayOf(PODCASTS, COURSES, LESSONS)
}
