"""Small working replacement for the app's catalog server, which can't be had here. It answers
from catalog.json beside it. Start: python3 stubs/catalog_server.py PORT"""
import json, os, re, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import unquote

HERE = os.path.dirname(os.path.abspath(__file__))
CATALOG = json.load(open(os.path.join(HERE, 'catalog.json')))
PHONES = {str(p['id']): p for phones in CATALOG.values() for p in phones}


def answer(path):
    if path == '/phone/api/brands':
        return [{'name': brand} for brand in CATALOG]
    m = re.fullmatch(r'/phone/api/brand/([^/]+)', path)
    if m:
        return [{'id': p['id'], 'name': p['name']} for p in CATALOG.get(unquote(m[1]), [])]
    m = re.fullmatch(r'/phone/api/description/(\d+)', path)
    if m and m[1] in PHONES:
        phone = PHONES[m[1]]
        return [{'CAT': cat, 'PROPS': [{'PROPN': n, 'PROPV': v} for n, v in props.items()]}
                for cat, props in phone['specs'].items()] + [{'images': str(phone['images'] or '')}]
    m = re.fullmatch(r'/mrphone/images/(\d+)/(\d+)\.jpg', path)
    if m and m[1] in PHONES and 1 <= int(m[2]) <= PHONES[m[1]]['images']:
        return open(os.path.join(HERE, 'placeholder.jpg'), 'rb').read()


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        body = answer(self.path)
        if body is None:
            return self.send_error(404)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(body if isinstance(body, bytes) else json.dumps(body).encode())


HTTPServer(('127.0.0.1', int(sys.argv[1])), Handler).serve_forever()
