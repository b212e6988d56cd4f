package com.pelvivio.link.common.common.views
