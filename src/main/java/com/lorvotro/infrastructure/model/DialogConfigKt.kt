package com.lorvotro.infrastructure.model
