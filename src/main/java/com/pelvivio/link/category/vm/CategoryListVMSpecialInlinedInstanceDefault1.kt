package com.pelvivio.link.category.vm
