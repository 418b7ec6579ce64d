/*
 * Course model holding only a title; as a data class it has value equality and copy.
 */
package com.lorvotro.infrastructure.model

data class Course(
    val title: String
)
